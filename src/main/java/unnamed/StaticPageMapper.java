/*
 * Converts a StaticPageDataModel into a StaticPage by copying its title, content and slug. A null
 * model fails the parameter check.
 */
package unnamed;

import ru.mimezo.courier.model.staticpage.StaticPageDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class StaticPageMapper {

	public final StaticPage map(StaticPageDataModel staticPageDataModel) {
		Intrinsics.checkParameterIsNotNull(staticPageDataModel, "staticPageDataModel");
		return new StaticPage(staticPageDataModel.getTitle(),
				staticPageDataModel.getContent(), staticPageDataModel.getSlug());
	}
}
