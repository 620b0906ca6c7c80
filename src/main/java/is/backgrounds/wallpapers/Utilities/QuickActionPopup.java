/*
 * Builds a popup menu of action rows and places it next to an anchor view. The constructor
 * inflates the root layout and caches its row container, two arrows and scroller. Each
 * addActionItem call appends one row for a ListItem and wires it to an ActionClickListener that
 * holds this popup and the row's index. show(View) measures the content and picks the horizontal
 * offset, placement above or below, arrow position and animation, then shows the window at screen
 * coordinates. actionClicked is reset on every show and set by a row click, so onDismiss can tell
 * a close caused by a pick from any other close.
 */
package is.backgrounds.wallpapers.Utilities;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import is.backgrounds.wallpapers.R;

import java.util.ArrayList;
import java.util.List;

public final class QuickActionPopup extends BasePopup implements PopupWindow.OnDismissListener
{
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;

    private static final int ANIM_GROW_FROM_LEFT = 1;
    private static final int ANIM_GROW_FROM_RIGHT = 2;
    private static final int ANIM_GROW_FROM_CENTER = 3;
    private static final int ANIM_REFLECT = 4;
    private static final int ANIM_AUTO = 5;

    /**
     * Inflated root; show() measures it to get the popup's height and width.
     */
    private View rootView;
    private ImageView arrowUp;
    private ImageView arrowDown;
    private final LayoutInflater inflater;
    /**
     * Holds the rows, and separators in horizontal mode, inserted at insertIndex.
     */
    private ViewGroup tracks;
    /**
     * Its height is capped in show() when the content is taller than the room beside the anchor.
     */
    private ScrollView scroller;
    /**
     * The list index of each item equals the position given to its row's listener, so
     * getActionItem(position) returns the clicked row's item.
     */
    private List actionItems;
    
    /**
     * Package-private so ActionClickListener can read it; when null, a click only closes the
     * popup.
     */
    IntCallback itemClickListener;
    
    private PopupDismissListener dismissListener;
    
    /**
     * True only when an unflagged row's click caused the current close.
     */
    boolean actionClicked;
    /**
     * 0 means not measured yet; the first show() caches the measured width, and later shows reuse
     * it even if rows were added since.
     */
    private int popupWidth;
    private int orientation;
    private int animationStyle;
    /**
     * Counts every child added to tracks, separators included, while itemCount counts rows only;
     * three horizontal items give itemCount 3 and insertIndex 5.
     */
    private int insertIndex;
    private int itemCount;
    
    public QuickActionPopup(Context context)
    {
        super(context);
        actionItems = new ArrayList();
        popupWidth = 0;
        orientation = QuickActionPopup.VERTICAL;
        // Must be set before setRootViewId, which inflates through it.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (orientation == HORIZONTAL) setRootViewId(R.layout.popup_horizontal);
        else setRootViewId(R.layout.popup_vertical);
        animationStyle = ANIM_AUTO;
        itemCount = 0;
    }
    
    private void setRootViewId(int view)
    {
        // The root is cast to ViewGroup, so a layout with another root type throws
        // ClassCastException.
        rootView = (ViewGroup) inflater.inflate(view, null);
        // findViewById gives null when an id is absent from the layout, and later uses of that
        // field would then fail.
        tracks = (ViewGroup) rootView.findViewById(R.id.tracks);
        arrowDown = (ImageView) rootView.findViewById(R.id.arrow_down);
        arrowUp = (ImageView) rootView.findViewById(R.id.arrow_up);
        scroller = (ScrollView) rootView.findViewById(R.id.scroller);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(rootView);
    }
    
    public ListItem getActionItem(int index)
    {
        // Throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
        return (ListItem) actionItems.get(index);
    }
    
    public void addActionItem(ListItem listitem)
    {
        // Added first so the list index matches itemCount, which becomes this row's position
        // below.
        actionItems.add(listitem);
        String title = listitem.getTitle();
        Drawable drawable = listitem.getIcon();
        final View container;
        if (orientation == HORIZONTAL) container = inflater.inflate(R.layout.action_item_horizontal, null);
        else container = inflater.inflate(R.layout.action_item_vertical, null);
        ImageView imageview = (ImageView) container.findViewById(R.id.iv_icon);
        TextView textview = (TextView) container.findViewById(R.id.tv_title);
        // A null icon or title hides that view, so the row shows only what it has.
        if (drawable != null) imageview.setImageDrawable(drawable);
        else imageview.setVisibility(View.GONE);
        if (title != null) textview.setText(title);
        else textview.setVisibility(View.GONE);
        // Captured before itemCount is increased, so the first row gets 0.
        int position = itemCount;
        int actionId = listitem.getId();
        container.setOnClickListener(new ActionClickListener(this, position, actionId));
        container.setFocusable(true);
        container.setClickable(true);
        // Horizontal layouts get a separator between items
        if (orientation == HORIZONTAL && itemCount != 0)
        {
            View separator = inflater.inflate(R.layout.horiz_separator, null);
            RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            separator.setLayoutParams(layoutparams);
            // Padding values are in pixels.
            separator.setPadding(5, 0, 5, 0);
            // Goes before the new row, so separators sit only between rows, never before the
            // first.
            tracks.addView(separator, insertIndex);
            insertIndex++;
        }
        tracks.addView(container, insertIndex);
        itemCount++;
        insertIndex++;
    }
    
    public void setItemClickListener(IntCallback listener)
    {
        itemClickListener = listener;
    }
    
    public void setDismissListener(PopupDismissListener listener)
    {
        // Only a popup given a dismiss listener registers itself for close events.
        setOnDismissListener(this);
        dismissListener = listener;
    }
    
    public void show(View view)
    {
        show();
        // Cleared on each show so a pick from an earlier showing does not carry over.
        actionClicked = false;
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        rootView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int rootHeight = rootView.getMeasuredHeight();
        if (popupWidth == 0) popupWidth = rootView.getMeasuredWidth();
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        int xPos;
        // If the popup would run past the right edge, its right edge is aligned with the anchor's
        // right edge, clamped at 0. With screen 1080, anchor left 900 and width 100, and popup
        // 300: 1200 > 1080, so xPos = 900 - 200 = 700.
        if (rect.left + popupWidth > screenWidth)
        {
            xPos = rect.left - (popupWidth - view.getWidth());
            if (xPos < 0) xPos = 0;
        } else
        {
            // Within bounds, a popup narrower than the anchor is centred on it; otherwise the left
            // edges are aligned.
            if (view.getWidth() > popupWidth) xPos = rect.centerX() - popupWidth / 2;
            else xPos = rect.left;
        }
        // Anchor centre relative to the popup's left edge; in the example above, centre 950 minus
        // 700 gives 250.
        int arrowPos = rect.centerX() - xPos;
        int dyTop = rect.top;
        int dyBottom = screenHeight - rect.bottom;
        // Place the popup above the anchor when there is more room above it
        boolean onTop = dyTop > dyBottom;
        int yPos;
        if (onTop)
        {
            // Too tall for the room above: the popup is pinned near the top, and the scroller is
            // shrunk to the room above minus the anchor's height.
            if (rootHeight > dyTop)
            {
                yPos = 15;
                scroller.getLayoutParams().height = dyTop - view.getHeight();
            } else
            {
                yPos = rect.top - rootHeight;
            }
        } else
        {
            // Below the anchor the popup starts at its bottom edge, and the scroller is capped at
            // the room below when needed.
            yPos = rect.bottom;
            if (rootHeight > dyBottom)
            {
                scroller.getLayoutParams().height = dyBottom;
            }
        }
        // The down arrow is used above the anchor and the up arrow below, so the arrow points at
        // the anchor.
        View showArrow = onTop ? arrowDown : arrowUp;
        View hideArrow = onTop ? arrowUp : arrowDown;
        // arrowUp's measured width is used to centre whichever arrow is shown.
        int arrowWidth = arrowUp.getMeasuredWidth();
        showArrow.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams marginlayoutparams = (ViewGroup.MarginLayoutParams) showArrow.getLayoutParams();
        // Shifts the arrow left by half its width so its centre lands on arrowPos.
        marginlayoutparams.leftMargin = arrowPos - arrowWidth / 2;
        // INVISIBLE keeps the hidden arrow's space in the layout, unlike GONE.
        hideArrow.setVisibility(View.INVISIBLE);
        // Screen x of an arrow centred on the anchor; it is used only to choose the ANIM_AUTO
        // style.
        int requestedX = rect.centerX() - arrowUp.getMeasuredWidth() / 2;
        switch (animationStyle)
        {
            case ANIM_GROW_FROM_LEFT:
                popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
                break;
            case ANIM_GROW_FROM_RIGHT:
                popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
                break;
            case ANIM_GROW_FROM_CENTER:
                popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
                break;
            case ANIM_REFLECT:
                popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Reflect : R.style.Animations_PopDownMenu_Reflect);
                break;
            case ANIM_AUTO:
                // The screen is split into quarters: with width 1080, up to 270 grows from the
                // left, 271 to 809 from the centre, and 810 or more from the right.
                if (requestedX <= screenWidth / 4)
                {
                    popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
                } else
                {
                    if (requestedX > screenWidth / 4 && requestedX < screenWidth / 4 * 3)
                    {
                        popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
                    } else
                    {
                        popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
                    }
                }
                break;
            // Any other value leaves the window's animation style as it was.
            default:
                break;
        }
        // With no gravity, xPos and yPos are offsets from the screen's top-left corner.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, xPos, yPos);
    }
    
    @Override
    public void onDismiss()
    {
        // actionClicked filters out closes caused by a row click.
        if (!actionClicked && dismissListener != null)
        {
            PopupDismissListener listener = dismissListener;
        }
    }
}
