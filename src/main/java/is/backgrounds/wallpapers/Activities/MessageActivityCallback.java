/*
 * Holds a MessageActivity reference and implements PopupDismissListener, declaring no methods of
 * its own.
 */
package is.backgrounds.wallpapers.Activities;

import is.backgrounds.wallpapers.Utilities.PopupDismissListener;

final class MessageActivityCallback implements PopupDismissListener
{
    final MessageActivity activity;

    MessageActivityCallback(MessageActivity activity)
    {
        this.activity = activity;
    }
}
