/*
 * Opens the Facebook SDK app-invite dialog for a link and preview image and reports the outcome as
 * a numeric state. show passes the callback handle to a DialogHelper before anything else. The
 * SDK's FacebookCallback methods later trigger state 0, 1 or 2 through that helper.
 */
package iscool.external.facebook;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog.Result;

public class AppInviteDialog implements FacebookCallback<Result>
{
	public AppInviteDialog(Activity activity, CallbackManager callbackManager)
	{
		_dialog = new com.facebook.share.widget.AppInviteDialog(activity);
		_dialog.registerCallback(callbackManager, this);
	}

	public void show(String appLink, String previewURL, long callbacks)
	{
		_helper.configure(callbacks);
		// If the SDK says the dialog cannot be shown, the error state is triggered at once and no
		// dialog opens.
		if (!com.facebook.share.widget.AppInviteDialog.canShow())
			_helper.trigger(StateIfError);
		else
		{
			AppInviteContent content = new AppInviteContent.Builder().
			setApplinkUrl(appLink).
			setPreviewImageUrl(previewURL).
			build();
			_dialog.show(content);
		}
	}

	@Override
	public void onSuccess(Result result)
	{
		_helper.trigger(StateIfSuccess);
	}

	@Override
	public void onCancel()
	{
		_helper.trigger(StateIfCancel);
	}

	@Override
	public void onError(FacebookException error)
	{
		_helper.trigger(StateIfError);
	}

	private final DialogHelper _helper = new DialogHelper();
	private final com.facebook.share.widget.AppInviteDialog _dialog;

	private static final int StateIfSuccess = 0;
	private static final int StateIfCancel = 1;
	private static final int StateIfError = 2;
}
