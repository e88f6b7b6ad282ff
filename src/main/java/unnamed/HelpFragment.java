/*
 * Screen fragment with three clickable texts. The footer navigates to the login screen. The title
 * routes to the self-registration URL, with UTM parameters appended, under its title. The subtitle
 * opens a string-resource URL in a Custom Tab. If launching the tab throws, the error is logged
 * and the URL is handed to a plain ACTION_VIEW intent instead. The router and resources fields
 * must be set before any click handler runs. Their getters throw otherwise, and initData asks the
 * component holder's component to inject this fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class HelpFragment extends BaseBindingFragment<ThreeTextBinding> {

    public AppRouter router;

    public SelfRegistrationResources selfRegistrationResources;

    /**
     * Throws an uninitialized-property exception rather than returning null if router was never
     * assigned.
     */
    public final AppRouter getRouter() {
        AppRouter router = this.router;
        if (router != null) {
            return router;
        }
        Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }

    public final SelfRegistrationResources getSelfRegistrationResources() {
        SelfRegistrationResources selfRegistrationResources = this.selfRegistrationResources;
        if (selfRegistrationResources != null) {
            return selfRegistrationResources;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selfRegistrationResources");
        throw null;
    }

    /**
     * Starts the view intent only when the fragment has an activity and some installed activity
     * resolves it. Otherwise the click does nothing and throws nothing.
     */
    public final void openUri(Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        Activity activity = this.getActivity();
        PackageManager packageManager = null;
        if (activity != null) {
            packageManager = activity.getPackageManager();
        }
        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
            this.startActivity(intent);
        }
    }

    @Override
    public void initData() {
        BigfoodComponentHolder.getComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return 2131558503;
    }

    @Override
    public void setupViews() {
        // Resets the component holder once views are set up, after initData has already used its
        // component for injection.
        BigfoodComponentHolder.reset();
    }

    @Override
    public ToolbarInfo getToolbarInfo() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        binding.footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                HelpFragment.this.getRouter().navigateTo(LoginScreen.INSTANCE);
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                HelpFragment.this.getRouter().route(new RouteRequest(UtmUrlBuilder.INSTANCE.appendUtmParams(HelpFragment.this.getSelfRegistrationResources().getUrl()), HelpFragment.this.getSelfRegistrationResources().getTitle()));
            }
        });
        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Context context = HelpFragment.this.getContext();
                if (context != null) {
                    // The URL comes from a string resource, read only while the fragment is
                    // attached to a context.
                    Uri uri = Uri.parse(context.getString(2131886764));
                    try {
                        new CustomTabsIntent.Builder().build().launchUrl(context, uri);
                    } catch (Exception e) {
                        // Any failure of the Custom Tab launch, not only a missing browser, falls
                        // back to openUri.
                        Timber.e(e);
                        HelpFragment helpFragment = HelpFragment.this;
                        Intrinsics.checkExpressionValueIsNotNull(uri, "uri");
                        HelpFragment.openUriSafely(helpFragment, uri);
                    }
                }
            }
        });
    }

    public static final void openUriSafely(HelpFragment $this, Uri uri) {
        $this.openUri(uri);
    }
}
