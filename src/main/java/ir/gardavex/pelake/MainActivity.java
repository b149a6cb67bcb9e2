/*
 * Shows a website inside this activity's WebView: onCreate finds the view, checks for an active
 * network, and loads the page only when one exists; the back key walks the page history before
 * leaving.
 */
package ir.gardavex.pelake;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    WebView sitePelake;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must run before setWebSite and onBackPressed, which both use sitePelake.
        setupViews();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network this returns null, so a toast replaces loading and the WebView
        // stays blank until the activity is created again.
        if (networkInfo == null) {
            Toast.makeText(this, "لطفاً اینترنت را روشن کنید", Toast.LENGTH_LONG).show();
        } else {
            setWebSite();
        }
    }

    private void setupViews() {
        sitePelake = findViewById(R.id.wv_main_webSite);
    }

    private void setWebSite() {
        // A plain WebViewClient keeps followed links inside this WebView rather than opening an
        // external browser.
        sitePelake.setWebViewClient(new WebViewClient());
        WebSettings webSettings = sitePelake.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);

        sitePelake.loadUrl("https://site.example/");
    }

    @Override
    public void onBackPressed() {
        // With nothing loaded, for example offline, there is no history and back simply closes the
        // activity.
        if (sitePelake.canGoBack()) {
            sitePelake.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
