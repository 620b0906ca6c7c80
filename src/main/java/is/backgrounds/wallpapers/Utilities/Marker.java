package is.backgrounds.wallpapers.Utilities;

/**
 * Declares no methods and is used only as a type marker.
 */
public abstract interface Marker {

}
