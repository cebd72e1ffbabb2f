// Stand-in for ShareSDK's one-key share panel (not served by any registry here): it keeps what
// the app hands it and shares nothing.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

/** The share content; show() opens no panel, as no share platform is present. */
public class OnekeyShare {

    private String title;
    private String text;
    private String url;
    private Bitmap imageData;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void show(Context context) {
    }
}
