package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The API key is kept in encrypted chunks of at most 200 characters and read back whole. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TokenStorageTest {

    /** Joined as AppComponentImpl joins it: preferences from PreferencesProvider, chunks in TokenRepository. */
    private static TokenStorage newStorage(Context context, AppModule preferences) {
        return new TokenStorage(new KeyStoreHelper(context), new TokenRepository(preferences, new AppModuleWrapper(preferences)));
    }

    @Test
    public void tokenIsStoredInChunksAndReadBackByANewInstance() {
        Context context = RuntimeEnvironment.getApplication();
        AppModule preferences = new PreferencesProvider(context).createPreferences("courier");
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 45; i++) token.append("key-").append(i).append('.');
        newStorage(context, preferences).saveToken(token.toString());

        assertEquals(2, preferences.getInt("numberTokens", -1));
        assertNotEquals(token.substring(0, 200), preferences.getString("token[0]", null));
        TokenStorage reread = newStorage(context, new PreferencesProvider(context).createPreferences("courier"));
        assertEquals(token.toString(), reread.getToken());

        reread.clearToken();
        assertNull(newStorage(context, preferences).getToken());
    }
}
