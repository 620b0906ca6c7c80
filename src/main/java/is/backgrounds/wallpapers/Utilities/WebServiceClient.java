/*
 * Calls a remote web service and turns the replies into app data objects. Each public call fills
 * shared fields in a fixed order: request, envelope and transport first, then pi once for each
 * named parameter added to the request. It then sends the envelope through transport, reads
 * response and result from it, and resets the fields with clearFields. Because the six fields are
 * instance state reused by every call, one instance must not run two calls at once.
 * getNotifications targets a second namespace and endpoint with inline credentials, while the
 * other calls share initClients and addAuthHeaders.
 */
package is.backgrounds.wallpapers.Utilities;

import is.backgrounds.wallpapers.data.CrashReport;
import is.backgrounds.wallpapers.data.FeedbackReport;
import is.backgrounds.wallpapers.data.InstallReport;
import is.backgrounds.wallpapers.data.NotificationData;
import is.backgrounds.wallpapers.data.SyncRecord;
import is.backgrounds.wallpapers.data.WallpaperInfo;

/**
 * The Class WebServiceClient.
 */
public final class WebServiceClient 
{

	/**
	 * Working state of the call in progress; each public method sets these afresh instead of
	 * passing values between helpers.
	 */
	a.a.a.g request = null;
	a.a.a.f pi = null;
	a.a.a.i envelope = null;
	a.a.b.a_2 transport = null;
	a.a.a.g response = null;
	a.a.a.h result = null;
	
	/**
	 * Nulls all six fields so objects from a finished call do not carry over into the next one.
	 */
	private void clearFields()
	{
		try
		{
			request = null;
			pi = null;
			envelope = null;
			transport = null;
			response = null;
			result = null;
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Must run before addAuthHeaders and before any parameter is added, since those attach to the
	 * request created here.
	 */
	private void initClients(String pMethodName)
	{
		try
		{
			request = new a.a.a.g("http://ns-one.example/webservices/", pMethodName);
			envelope = new a.a.a.i();
			transport = new a.a.b.a_2("http://api-one.example/WebService.asmx");
			// envelope.p is set to true on every call, getNotifications included.
			envelope.p = true;
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Adds the two credential parameters first, so they precede each call's own parameters in the
	 * request.
	 */
	private void addAuthHeaders()
	{
		try
		{
			pi = new a.a.a.f();
			pi.a("authUser");
			// The user value comes from SecretStrings and the type token from ClassTokens; the
			// password uses the alternate token.
			pi.b(SecretStrings.authUser);
			pi.a(ClassTokens.stringClass);
			request.a(pi);
            
           pi = new a.a.a.f();
           pi.a("authPassword");
           pi.b(SecretStrings.authPassword);
           pi.a(ClassTokens.stringClassAlt);
           request.a(pi);
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	
	/**
 	 * Gets the notifications.
 	 *
 	 *
 	 * @param notificationParams the notification params
 	 * @return the notifications
 	 */
 	public final NotificationData getNotifications(InstallReport notificationParams)
	{
		try
		{
			// Builds its own request against the second namespace and endpoint instead of calling
			// initClients, which targets the first.
			request = new a.a.a.g("http://ns-two.example/webservices/", "getNotifications");
			envelope = new a.a.a.i();
			transport = new a.a.b.a_2("http://api-two.example/WebService.asmx");
			envelope.p = true;
		}
		catch(Exception e)
		{
			// Each stage clears the fields before rethrowing, so a setup failure leaves no partial
			// state behind.
			this.clearFields();
			throw e;
		}
		try
		{
			pi = new a.a.a.f();
			pi.a("authUser");
			pi.b("YOUR_AUTH_USER");
			pi.a(ClassTokens.stringClass);
			request.a(pi);

			pi = new a.a.a.f();
			pi.a("authPassword");
			pi.b("YOUR_AUTH_PASSWORD");
			pi.a(ClassTokens.stringClassAlt);
			request.a(pi);
		}
		catch(Exception e)
		{
			this.clearFields();
			throw e;
		}
		try
		{
			pi = new a.a.a.f();
			pi.a("notificationparams");
			// The InstallReport object itself is the value, and its runtime class is the declared
			// type.
			pi.b(notificationParams);
			pi.a(notificationParams.getClass());
			request.a(pi);
            
            envelope.a(request);
            
            // Maps the name "NotificationParametersBO" to the parameter's class before sending,
            // matching the type given above.
            envelope.a("http://ns-two.example/webservices/", "NotificationParametersBO", notificationParams.getClass());
            transport.a("http://ns-two.example/webservices/getNotifications", envelope);
            
            // This call and getLinks read envelope.a(), while the three sender methods read the
            // field a_3.
            response = (a.a.a.g)envelope.a();
            
            if(response != null)
            {
            	// A response with no entries returns null.
            	if(response.i() > 0)
                {
            		NotificationData data = new NotificationData();
            		
            		// For each entry, NotificationId, Notification, Link and IconLink are read; a
            		// NotificationId that does not parse as a long throws NumberFormatException,
            		// which the catch below rethrows after clearFields.
            		for(int i = 0; i < response.i(); i++)
                    {
            			a.a.a.g notificationObj = (a.a.a.g)response.b(i);
            			
            			result = (a.a.a.h)notificationObj.a("NotificationId");
            			data.setNotificationId(Long.parseLong(result.toString()));
            			result = (a.a.a.h)notificationObj.a("Notification");
            			data.setNotification(result.toString());
            			result = (a.a.a.h)notificationObj.a("Link");
            			data.setLink(result.toString());
            			result = (a.a.a.h)notificationObj.a("IconLink");
            			data.setIconLink(result.toString());
            			
            			// A notification text of exactly "." marks the record inactive; any other
            			// text marks it active.
            			if(data.getNotification().equals("."))
            			{
            				data.setInactive(true);
            			}
            			else
            			{
            				data.setInactive(false);
            			}
                    }
            		this.clearFields();
            		return data;
                }
            	return null;
            }
            else
            {
            	this.clearFields();
            	return null;
            }
		}
		catch(Exception e)
		{
			this.clearFields();
			throw e;
		}
	}
	
	/**
 	 * Send feedback.
 	 *
 	 *
 	 * @param feedbackDetails the feedback details
 	 * @return true, if successful
 	 */
 	public final boolean sendFeedback(FeedbackReport feedbackDetails)
	{
		try
		{
			// initClients and then addAuthHeaders, in that order, because the headers attach to
			// the request that initClients creates.
			this.initClients("feedBack");
			this.addAuthHeaders();
			
			pi = new a.a.a.f();
            pi.a("feed");
            pi.b(feedbackDetails);
            pi.a(feedbackDetails.getClass());
            request.a(pi);
            
            envelope.a(request);
            
            // Maps "FeedbackBO" to the report's class so the object parameter added above can be
            // sent.
            envelope.a("http://ns-one.example/webservices/", "FeedbackBO", feedbackDetails.getClass());
            transport.a("http://ns-one.example/webservices/feedBack", envelope);
            
            response = (a.a.a.g)envelope.a_3;
            
            if(response != null)
            {
            	if(response.i() > 0)
                {
            		result = (a.a.a.h)response.b(0);
            		
            		// Only a first reply value whose text is exactly "true" counts as success; any
            		// other text, an empty reply or a null response gives false.
            		if(result.toString().equals("true"))
            		{
            			return true;
            		}
            		else
            		{
            			return false;
            		}
                }
            	return false;
            }
            else
            {
            	return false;
            }
		}
		catch(Exception e)
		{
			throw e;
		}
		finally
		{
			// Runs on every exit, return or throw, so the fields never outlive this call.
			this.clearFields();
		}
	}
	
	/**
 	 * Send user info.
 	 *
 	 *
 	 * @param uid the uid
 	 * @param country the country
 	 * @param osVersion the os version
 	 * @param apiLevel the api level
 	 * @param device the device
 	 * @param userInstallationDate the user installation date
 	 * @param mobile the mobile
 	 * @return true, if successful
 	 */
 	public final boolean sendUserInfo(String uid, String country, String osVersion, String apiLevel, String device, String userInstallationDate, String mobile)
	{
		try
		{
			this.initClients("userInfo");
			this.addAuthHeaders();
			
			pi = new a.a.a.f();
	        pi.a("UUID");
	        pi.b(uid);
	        // Each value's type comes from getClass(), so a null argument throws
	        // NullPointerException before anything is sent, and finally still clears the fields.
	        pi.a(uid.getClass());
	        request.a(pi);
	        
	        pi = new a.a.a.f();
	        pi.a("Country");
	        pi.b(country);
	        pi.a(country.getClass());
	        request.a(pi);
	        
	        pi = new a.a.a.f();
	        pi.a("OSVersion");
	        pi.b(osVersion);
	        pi.a(osVersion.getClass());
	        request.a(pi);
	        
	        pi = new a.a.a.f();
	        pi.a("ApiLevel");
	        pi.b(apiLevel);
	        pi.a(apiLevel.getClass());
	        request.a(pi);
	        
	        pi = new a.a.a.f();
            pi.a("device");
            pi.b(device);
            pi.a(device.getClass());
            request.a(pi);
            
            pi = new a.a.a.f();
            pi.a("UserInstallationDate");
            pi.b(userInstallationDate);
            pi.a(userInstallationDate.getClass());
            request.a(pi);
            
            pi = new a.a.a.f();
            pi.a("mobile");
            pi.b(mobile);
            pi.a(mobile.getClass());
            request.a(pi);
            
            // No type mapping is registered here, unlike the object-carrying calls; every
            // parameter of this call is a string.
            envelope.a(request);
            
            transport.a("http://ns-one.example/webservices/userInfo", envelope);
            
            // Judged by the same "true" rule as sendFeedback.
            response = (a.a.a.g)envelope.a_3;
            if(response != null)
            {
            	if(response.i() > 0)
                {
            		result = (a.a.a.h)response.b(0);
            		
            		if(result.toString().equals("true"))
            		{
            			return true;
            		}
            		else
            		{
            			return false;
            		}
                }
            	return false;
            }
            else
            {
            	return false;
            }
		}
		catch(Exception e)
		{
			throw e;
		}
		finally
		{
			this.clearFields();
		}
	}
	
	/**
 	 * Send exceptions.
 	 *
 	 *
 	 * @param exceptionsList the exceptions list
 	 * @return true, if successful
 	 */
 	public final boolean sendExceptions(CrashReport[] exceptionsList)
	{
		try
		{
			a.a.a.g requestParams = null;
			// Container for all per-report entries; it is created before initClients and attached
			// to the request only after the loop.
			a.a.a.g exceptionObj = new a.a.a.g("http://ns-one.example/webservices/", "exp");
			this.initClients("syncException");
			this.addAuthHeaders();
			
			// add one ExceptionBO object per report
			for(int i=0; i<exceptionsList.length; i++)
			{
				// A new holder for each report, so the fields of one report never mix with the
				// next.
				requestParams = new a.a.a.g("http://ns-one.example/webservices/", "ExceptionBO");

	            pi = new a.a.a.f();
	            pi.a("exceptionId");
	            pi.b(exceptionsList[i].getReportId());
	            pi.a(Long.class);
	            requestParams.a(pi);
	            
	            pi = new a.a.a.f();
	            pi.a("javaClass");
	            pi.b(exceptionsList[i].getJavaClass());
	            pi.a(String.class);
	            requestParams.a(pi);
	            
	            pi = new a.a.a.f();
	            pi.a("message");
	            pi.b(exceptionsList[i].getMessage());
	            pi.a(String.class);
	            requestParams.a(pi);
	            
	            pi = new a.a.a.f();
	            pi.a("debugInfo");
	            pi.b(exceptionsList[i].getDebugInfo());
	            pi.a(String.class);
	            requestParams.a(pi);
	            
	            pi = new a.a.a.f();
	            // The sent version gets " - 1" appended, so "1.2" is sent as "1.2 - 1".
	            String version = exceptionsList[i].getAppVersion() + " - " + 1;
	            pi.a("appVersion");
	            pi.b(version);
	            pi.a(String.class);
	            requestParams.a(pi);
	            
	            pi = new a.a.a.f();
	            pi.a("creationDate");
	            pi.b(exceptionsList[i].getCreationDate());
	            pi.a(String.class);
	            requestParams.a(pi);
	            
	            pi = new a.a.a.f();
	            pi.a("status");
	            // status is sent as 3 for every report, whatever the report holds.
	            pi.b(3);
	            pi.a(Integer.class);
	            requestParams.a(pi);
	            
	            pi = new a.a.a.f();
	            pi.a("UUID");
	            pi.b(exceptionsList[i].getUuid());
	            pi.a(String.class);
	            requestParams.a(pi);
	            
	            pi = new a.a.a.f();
	            pi.a("Country");
	            pi.b(exceptionsList[i].getCountry());
	            pi.a(String.class);
	            requestParams.a(pi);
	            
	            // Every holder goes in under the same name "ExceptionBO", one entry per report; an
	            // empty array leaves the container empty.
	            exceptionObj.a("ExceptionBO", requestParams);
			}
			
			// Attached after the credentials, and followed by "mobile" set to "Android".
			request.a("exp", exceptionObj);
            
			pi = new a.a.a.f();
            pi.a("mobile");
            pi.b("Android");
            pi.a(String.class);
            request.a(pi);
            
            envelope.a(request);
            // Maps "ExceptionBO" to the array's class before sending.
            envelope.a("http://ns-one.example/webservices/", "ExceptionBO", exceptionsList.getClass());
            
            transport.a("http://ns-one.example/webservices/syncException", envelope);
            
            response = (a.a.a.g)envelope.a_3;
            if(response != null)
            {
            	if(response.i() > 0)
                {
            		// Reads the named field "syncExceptionResult" rather than the first value,
            		// then applies the same "true" rule as the other senders.
            		result = (a.a.a.h)response.a("syncExceptionResult");
            		
            		if(result.toString().equals("true"))
            		{
            			return true;
            		}
            		else
            		{
            			return false;
            		}
                }
            	return false;
            }
            else
            {
            	return false;
            }
		}
		catch(Exception e)
		{
			throw e;
		}
		finally
		{
			this.clearFields();
		}
	}
	
	/**
 	 * Gets the links.
 	 *
 	 *
 	 * @param syncParams the sync params
 	 * @return the links
 	 */
 	public final WallpaperInfo[] getLinks(SyncRecord syncParams)
	{
		try
		{
			this.initClients("getLinks");
			this.addAuthHeaders();
			
			pi = new a.a.a.f();
            pi.a("update");
            pi.b(syncParams);
            pi.a(syncParams.getClass());
            request.a(pi);
            
            envelope.a(request);
            envelope.a("http://ns-one.example/webservices/", "UpdateBO", syncParams.getClass());
            
            transport.a("http://ns-one.example/webservices/getLinks", envelope);
            
            response = (a.a.a.g)envelope.a();
            // Stays null unless the response has entries, so both a null response and an empty one
            // return null.
            WallpaperInfo[] linksList = null;
            if(response != null)
            {
            	if(response.i() > 0)
                {
            		// Sized to the response count; PicId and PicCategoryId must parse as long, or
            		// NumberFormatException is rethrown after clearFields.
            		linksList = new WallpaperInfo[response.i()];
            		for(int i = 0; i < response.i(); i++)
                    {
            			linksList[i] = new WallpaperInfo();
            			a.a.a.g pictureObj = (a.a.a.g)response.b(i);
            			result = (a.a.a.h)pictureObj.a("PicId");
            			linksList[i].setWallpaperId(Long.parseLong(result.toString()));
            			result = (a.a.a.h)pictureObj.a("Link");
            			linksList[i].setLink(result.toString());
            			result = (a.a.a.h)pictureObj.a("ThumbLink");
            			linksList[i].setThumbLink(result.toString());
            			result = (a.a.a.h)pictureObj.a("PicCategoryId");
            			linksList[i].setCategoryId(Long.parseLong(result.toString()));
            			// A thumbnail link of exactly "." marks the wallpaper inactive; any other
            			// value marks it active.
            			if(linksList[i].getThumbLink().equals("."))
            			{
            				linksList[i].setInactive(true);
            			}
            			else
            			{
            				linksList[i].setInactive(false);
            			}
                    }
            		this.clearFields();
            		return linksList;
                }
            }
            else
            {
            	this.clearFields();
            }
            
            return linksList;
		}
		catch(Exception e)
		{
			this.clearFields();
			throw e;
		}
	}
}
