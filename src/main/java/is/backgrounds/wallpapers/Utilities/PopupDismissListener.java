package is.backgrounds.wallpapers.Utilities;

/**
 * What a QuickActionPopup is given to tell of its dismissal; it declares no methods.
 */
public abstract interface PopupDismissListener {

}
