/*
 * Click handler for one popup row: it reports the row's position to the popup's item listener,
 * then closes the popup unless that row's item is flagged.
 */
package is.backgrounds.wallpapers.Utilities;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    final QuickActionPopup popup;
    private final int position;
    private final int actionId;

    ActionClickListener(QuickActionPopup popup, int position, int actionId) {
        this.popup = popup;
        this.position = position;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        if (popup.itemClickListener != null) popup.itemClickListener.onResult(position);
        if (!popup.getActionItem(position).isFlagged()) {
            // Set before dismiss() so the popup's onDismiss can tell that a row click closed it.
            popup.actionClicked = true;
            popup.dismiss();
        }
    }

}
