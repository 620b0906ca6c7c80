/*
 * getIdentifier strips one leading @ and hands the rest to the real ResourcesImpl through a
 * reflector. Every other call is left to the inherited ShadowArscResourcesImpl.
 */
package is.backgrounds.wallpapers;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;
import android.content.res.ResourcesImpl;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowArscResourcesImpl;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Makes the host look up resources by name as a device does: a device takes "@drawable/name" as
 * well as "drawable/name" (the app names its icons that way), Robolectric's port only the
 * latter. Otherwise the host's own resources shadow; registered in robolectric.properties.
 */
@Implements(value = ResourcesImpl.class, isInAndroidSdk = false)
public class DeviceResourcesShadow extends ShadowArscResourcesImpl {

	@RealObject
	private ResourcesImpl real;

	@Implementation
	protected int getIdentifier(String name, String defType, String defPackage) {
		// Only one @ is dropped: "@drawable/icon" becomes "drawable/icon". Names without it pass
		// unchanged, and null stays null.
		String plain = name != null && name.startsWith("@") ? name.substring(1) : name;
		// @Direct on Real runs ResourcesImpl's own code. Calling real.getIdentifier here would
		// come back into this shadow and recurse.
		return reflector(Real.class, real).getIdentifier(plain, defType, defPackage);
	}

	@Override
	@Implementation
	public Drawable loadDrawable(Resources wrapper, TypedValue value, int id, int density, Resources.Theme theme) {
		return super.loadDrawable(wrapper, value, id, density, theme);
	}

	@ForType(ResourcesImpl.class)
	interface Real {
		@Direct
		int getIdentifier(String name, String defType, String defPackage);
	}
}
