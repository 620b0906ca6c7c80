package is.backgrounds.wallpapers.Activities;

import is.backgrounds.wallpapers.Utilities.Marker;

/**
 * Only keeps the activity reference; it adds no members beyond that.
 */
final class MessageActivityCallback implements Marker
{
    final MessageActivity activity;

    MessageActivityCallback(MessageActivity paramMessageActivity)
    {
        activity = paramMessageActivity;
    }
}
