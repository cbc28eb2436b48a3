/*
 * Shows a web page passed in by the caller inside an in-app WebView and waits for navigation to
 * reach the service host. newInstance packs the URL and toolbar title into extras, and onCreate
 * reads them, configures the WebView and loads the page. Each committed or finished page goes
 * through checkHost. A match sets RESULT_OK, wipes cache, history and cookies, and closes the
 * screen. The toolbar's back arrow closes it without setting a result.
 */
package com.lornetra.circlefit.Setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.socks.library.KLog;

public class ThirdPartyAppActivity extends AppCompatActivity {

    private ImageView navigation;
    private TextView title_toolbar;

    private WebView web_view;
    private String web;
    boolean isLoading = false;

    /**
     * Uses startActivityForResult so the caller learns through its request code whether the host
     * was reached. The keys "Web" and "title" must match those read in onCreate.
     */
    public static void newInstance(Activity activity, int requestCode, String web, String title) {
        Intent intent = new Intent(activity, ThirdPartyAppActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Web", web);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.third_party_app);

        web_view = findViewById(R.id.web_view);
        navigation = findViewById(R.id.navigation);

        // Assumes the extras from newInstance; without any extras, bundle is null and the next
        // line throws.
        Bundle bundle = getIntent().getExtras();
        web = bundle.getString("Web");

        WebSettings webSettings = web_view.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString("here");
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                KLog.e("[url][" + url + "]");
                return true;
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                checkHost(url);
            }

            // Older versions have no onPageCommitVisible, so the check runs when the page finishes.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (Build.VERSION.SDK_INT < 23) {
                    checkHost(url);
                }
            }

            // The match ignores case. "ws.fitness-portal.example" and
            // "a.ws.fitness-portal.example" match. "xws.fitness-portal.example" does not, because
            // the suffix requires a leading dot.
            private void checkHost(String url) {
                KLog.e("[Uri.parse(url).getHost()][" + Uri.parse(url).getHost() + "]");
                // getHost gives null for URLs without an authority, which the null check below
                // skips.
                String host = Uri.parse(url).getHost();
                // Once the flow lands on the service host, report success and wipe the session
                if (host != null && (host.equalsIgnoreCase("ws.fitness-portal.example")
                        || host.toLowerCase(java.util.Locale.ROOT).endsWith(".ws.fitness-portal.example"))) {
                    setResult(RESULT_OK);
                    web_view.clearCache(true);
                    web_view.clearHistory();
                    clearCookies();
                    finish();
                }
            }
        });
        web_view.loadUrl(web);

        title_toolbar = findViewById(R.id.title_toolbar);
        title_toolbar.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_toolbar.setText(bundle.getString("title"));

        // Finishing here without setResult leaves the default RESULT_CANCELED for the caller.
        navigation.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * From API 22, removeAllCookies runs asynchronously and flush writes the removal to storage.
     * Older versions wrap the removal in CookieSyncManager so it is synced.
     */
    public void clearCookies() {
        if (Build.VERSION.SDK_INT >= 22) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr=CookieSyncManager.createInstance(this);
            cookieSyncMngr.startSync();
            CookieManager cookieManager= CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }
}
