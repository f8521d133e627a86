// Stand-in for net.lucode.hackware.magicindicator.MagicIndicator (library not served): a plain
// frame; nothing in the app calls it.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
