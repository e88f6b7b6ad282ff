/*
 * Keeps a list of string tokens in a preference store as indexed keys "token[i]" plus a
 * "numberTokens" count, and reads them back in index order. Reading first runs a one-time
 * migration that copies tokens kept under the same key scheme in a legacy store into the current
 * one, then deletes them from the legacy store. A count of -1, the default when the key is absent,
 * means no tokens are stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link TagStore} that persists the {@link String} tokens in the preferences.
 */
public final class TokenRepository implements TagStore
{
    /**
     * Current store; it holds the tokens, their count and the migration flag.
     */
    public final AppModule preferences;

    /**
     * Older store, read only during migration; its token keys and count are removed afterwards.
     */
    public final PreferenceStore legacyStorage;

    /**
     * Instantiates a new token repository.
     *
     * @param preferences the preferences
     * @param storageService the storage service
     */
    public TokenRepository( AppModule preferences, PreferenceStore storageService )
    {
        Intrinsics.checkParameterIsNotNull( preferences, "preferences" );
        Intrinsics.checkParameterIsNotNull( storageService, "storageService" );
        this.preferences = preferences;
        this.legacyStorage = storageService;
    }

    /**
     * This function takes a list of strings and stores them in the preferences.
     *
     * @param tokenParts The list of tokens to set.
     */
    @Override
    public void setTags( List<String> tokenParts )
    {
        Intrinsics.checkParameterIsNotNull( tokenParts, "tokenParts" );
        // A single editor collects every token write and the count, so one apply call below covers
        // the whole list.
        PreferencesEditor pc = this.preferences.edit();
        int i = 0;
        Iterator<String> iterator = tokenParts.iterator();
        while ( iterator.hasNext() )
        {
            Object item = iterator.next();
            // The index is taken before incrementing, so keys run token[0], token[1] and so on. A
            // negative value means the int counter wrapped past Integer.MAX_VALUE.
            int index = i++;
            if ( index < 0 )
            {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String part = (String) item;
            pc.putString( "token[" + index + ']', part );
        }
        // Readers stop at this count; for example, a three-item list stores 3, and getTags reads
        // token[0] to token[2].
        pc.putInt( "numberTokens", tokenParts.size() );
        pc.apply();
    }

    /**
     * Removes the tokens entry from the preferences.
     */
    @Override
    public void clearTags()
    {
        // A count of -1 means no count was ever stored, so nothing is removed.
        int numberTokens = this.preferences.getInt( "numberTokens", -1 );
        if ( numberTokens != -1 )
        {
            for ( int i = 0; i < numberTokens; ++i )
            {
                PreferencesEditor pc = this.preferences.edit();
                pc.remove( "token[" + i + ']' );
                pc.apply();
            }

            // The count key is removed only after every indexed token key.
            PreferencesEditor pc = this.preferences.edit();
            pc.remove( "numberTokens" );
            pc.apply();
        }
    }

    /**
     * Get the tokens that were retrieved from the preferences.
     *
     * @return A list of strings.
     */
    @Override
    public List<String> getTags()
    {
        // Migration runs before reading, so legacy tokens already appear on the first call.
        this.migrateLegacyTokens();
        int numberTokens = this.preferences.getInt( "numberTokens", -1 );
        List<String> tokens = new ArrayList<>();

        if ( numberTokens == -1 )
        {
            return tokens;
        } else
        {
            for ( int i = 0; i < numberTokens; ++i )
            {
                String key = "token[" + i + ']';
                String defaultValue = null;
                String element = this.preferences.getString( key, defaultValue );
                // Missing entries are skipped, so the returned list can be shorter than the stored
                // count.
                if ( element != null )
                {
                    tokens.add( element );
                }
            }

            return tokens;
        }
    }

    /**
     * Moves the tokens from the legacy storage into the preferences, once.
     */
    public final void migrateLegacyTokens()
    {
        // The flag defaults to true, so migration runs on first use. It is cleared before anything
        // is copied, so migration runs at most once even when the legacy store holds no tokens.
        if ( this.preferences.getBoolean( "KEY_NEED_MIGRATION_TOKEN", true ) )
        {
            PreferencesEditor pc = this.preferences.edit();
            pc.putBoolean( "KEY_NEED_MIGRATION_TOKEN", false );
            pc.apply();
            int numberTokens = this.legacyStorage.getInt( "numberTokens", -1 );
            List<String> tokens = new ArrayList<>();
            // With no legacy count there is nothing to copy, and the current store keeps its
            // tokens.
            if ( numberTokens == -1 )
            {
                return;
            }

            for ( int i = 0; i < numberTokens; ++i )
            {
                String key = "token[" + i + ']';
                String defaultValue = null;
                String element = this.legacyStorage.getString( key, defaultValue );
                if ( element != null )
                {
                    tokens.add( element );
                }
            }

            // setTags writes the legacy list under the current keys and sets the count to the
            // number of entries actually found.
            this.setTags( tokens );
            // Legacy keys are deleted only after the copy, using the original legacy count so
            // every index is cleared.
            this.legacyStorage.remove( "numberTokens" );
            int i;
            for ( i = 0; i < numberTokens; ++i )
            {
                String key = "token[" + i + ']';
                this.legacyStorage.remove( key );
            }
        }

    }
}
