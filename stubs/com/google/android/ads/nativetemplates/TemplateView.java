// Stand-in for the native-ad template view: it shows the native ad it is given as a plain box
// with the word "Ad".
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends TextView {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        // The ad's assets are ignored, unlike the library's template.
        setText("Ad");
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
    }
}
