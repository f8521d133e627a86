package poll.com.zjd.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import poll.com.zjd.R;
import poll.com.zjd.app.AppContext;
import poll.com.zjd.manager.UrlSchemeManager;
import poll.com.zjd.utils.LogUtils;
import poll.com.zjd.utils.ShareUtils;
import poll.com.zjd.utils.WebViewUtils;
import poll.com.zjd.view.toast.ToastCustom;
import poll.com.zjd.wxapi.WXshareUtils;

public class ZhsWebActivity extends BaseActivity implements View.OnClickListener {
    private static final int FILE_SELECT_CODE = 0;
    private static final int SELECT_ADDRESS=1;
    private WebView mWebView;
    private RelativeLayout mNonetwork;
    private TextView titleTextView;
    private ImageView backImageView;
    private View head_toltalLay;
    private Map<String, String> header;
    private String url;
    private String TAG="ZHSWEB";
    private String initUrl="";
    private String  currentUrl="";
    public static boolean isLoading=true;

    /**
     * Extras key under which callers pass the start URL; read in onCreate.
     */
    public static final String LOADURL="loadUrl";
    private Boolean StatusBar=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        LogUtils.E(TAG,"----onCreate");
        mWebView=(WebView) findViewById(R.id.web_activity);
        mNonetwork=(RelativeLayout) findViewById(R.id.fra_nonetwork);
        head_toltalLay= findViewById(R.id.login_head);
        titleTextView=(TextView) findViewById(R.id.head_text);
        backImageView=(ImageView)findViewById(R.id.head_back);
        backImageView.setOnClickListener(this);
        if(getIntent()!=null){
        Bundle bundle =getIntent().getExtras();
        if(bundle!=null){
            url = bundle.getString(LOADURL);
            StatusBar=bundle.getBoolean("StatusBar");
            initUrl=url;
        }
        }

        // When offline the WebView is neither set up nor loaded, so MyWebViewClient is never
        // attached and only the no-network layout is shown.
        if (AppContext.isNetworkAvailable(mContext)) {
            initWebView(mWebView);
            loadUrl(url);
        } else {
            mNonetwork.setVisibility(View.VISIBLE);
        }
        if (head_toltalLay != null) {
            head_toltalLay.setVisibility(View.GONE);
        }

    }

    /**
     * Runs the action UrlSchemeManager maps this URL to. Codes 8, 11 and 12 set result code 100
     * with gowhereType 0, 3 or 4 before leaving, so the caller can tell where to go next; code 8
     * also opens MainActivity first. Unlisted codes do nothing, and because
     * shouldOverrideUrlLoading still returns true, such a link is dropped.
     */
    public void toDo(WebView view, String url) {
        Intent intent = new Intent();
        switch (UrlSchemeManager.urlAnalysisAction(0, url)) {
            case 0:
                // Reloading here instead of letting the WebView follow the link keeps the token
                // header on every page; header stays null until loadUrl has run.
                view.loadUrl(url, header);
                break;
            case 1:
                onBackPressed();
                break;
            case 8: {

                intent.putExtra("gowhereType", 0);
                setResult(100, intent);
                appContext.startActivity(this, MainActivity.class, null);
                onBackPressed();
            }
            break;

            case 10: {
                // Opens the address map for a result under request code SELECT_ADDRESS; this page
                // stays open.
                appContext.startActivityForResult(this,MyAddressMapActivity.class, SELECT_ADDRESS,null);
            }
            break;
            case 11: {
                intent.putExtra("gowhereType", 3);
                setResult(100, intent);
                onBackPressed();
            }
            break;
            case 12:{
                intent.putExtra("gowhereType", 4);
                setResult(100, intent);
                onBackPressed();
            }
            break;
            case 7:
                // The invite link is WXshareUtils.addFriendUrl formatted with the user id; users
                // who are not logged in only get a login-error toast.
                if (AppContext.getInstance().isLogin()) {
                    ShareUtils.shareDialog(this, res,
                            String.format("%s邀请您成为臻酒到会员，尽享臻划算",
                                    AppContext.getUserName(mContext)),
                            "品全球美酒，用臻酒到APP，就GO了", String.format(WXshareUtils.addFriendUrl, AppContext.getUserId(mContext)),
                            null);
                } else {
                    ToastCustom.ShowToast(AppContext.getInstance().getApplicationContext(), R.layout.toast_custom_view,
                            res.getString(R.string.login_notExistError), Gravity.BOTTOM);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        LogUtils.E(TAG,"----onResume");
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        LogUtils.E(TAG,"----onDestroy");
        super.onDestroy();
    }

    private void initWebView(WebView webView) {
        WebViewUtils.initwebView(mContext, webView);
        webView.setWebViewClient(new MyWebViewClient());
    }

    private void loadUrl(String url) {
        header = new HashMap<>();
        if (AppContext.getInstance().token == null){
            ToastCustom.ShowToast(AppContext.getInstance().getApplicationContext(), R.layout.toast_custom_view, "验证登录失败,请重新登录", Gravity.BOTTOM);
        }else {
            header.put("token", AppContext.getInstance().token);
        }
        // Only the header names are logged so the token stays out of the log
        LogUtils.e("header-web->" + header.keySet().toString());
        LogUtils.i(url);
        mWebView.loadUrl(url,header);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case  R.id.head_back:
                finish();
                break;
            default:
                break;
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so no page with an SSL error is shown.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean flag=false;
            LogUtils.E(TAG,"shouldOverrideUrlLoading----拦截器-----"+StatusBar+"----"+url.contains("zjd://zj.com")+"-----"+url+"----"+UrlSchemeManager.AnalysisUrl(0,url));
            if(StatusBar&&url.contains("zjd://zj.com")){
                Intent intent = new Intent();

                intent.putExtra("gowhereType", 2);
                setResult(100,intent);
                appContext.startActivity(ZhsWebActivity.this, MainActivity.class, null);
                finish();
                LogUtils.E(TAG,"------拦截");
            }else {
                LogUtils.E(TAG,"------未拦截");
                toDo(view, url);
                flag=true;
            }
            return flag;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtils.E(TAG,"网页加载完成时-->"+url);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtils.E(TAG,"开始加载网页时-->"+url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            LogUtils.E(TAG,"页面资源加载时-->"+isFinishing());
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            LogUtils.E(TAG,"清除历史记录-->"+isFinishing());
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

}
