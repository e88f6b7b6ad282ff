package unnamed;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Login, logout and scoped tokens on the courier server. Paths are relative to the courier base URL.
 */
public interface AuthService {

    @POST("api/v2/auth/login")
    Observable<LoginResponse> login(@Body LoginCredentials credentials);

    @POST("api/v2/auth/logout")
    Completable logout();

    @GET("api/v2/auth/token")
    Single<TokenResponse> token(@Query("scope") String scope);
}
