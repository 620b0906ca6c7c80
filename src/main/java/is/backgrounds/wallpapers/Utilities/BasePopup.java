/*
 * Wraps one PopupWindow built from the given context, plus that context's window manager for
 * subclasses. show() only configures the window, so a subclass calls it and then positions the
 * popup itself. Dismissal and its listener go straight to the PopupWindow.
 */
package is.backgrounds.wallpapers.Utilities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup window around one content view. show() readies the window; the subclass places it on
 * the screen. A tap outside the popup closes it.
 */
public class BasePopup
{
    protected final PopupWindow popupWindow;
    protected final WindowManager windowManager;

    public BasePopup(Context context)
    {
        popupWindow = new PopupWindow(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void setContentView(View root)
    {
        popupWindow.setContentView(root);
    }

    /** Readies the window before it is placed: sized to its content, closed by an outside tap. */
    protected void show()
    {
        // A non-null background lets outside touches close the window, and a transparent one keeps
        // the content's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        // Focusable lets the popup take key events, so Back closes it too.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener)
    {
        popupWindow.setOnDismissListener(listener);
    }

    public void dismiss()
    {
        popupWindow.dismiss();
    }
}
