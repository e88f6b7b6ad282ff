package unnamed;

import io.reactivex.Single;
import retrofit2.http.GET;

import ru.mimezo.courier.model.StaticPagesModel;

/**
 * The info pages shown in the drawer.
 */
public interface StaticPageService {

    @GET("api/v2/static-pages")
    Single<StaticPagesModel> getStaticPages();
}
