/*
 * Lets a logged-in user send free-text feedback. onSubmitClicked rejects empty text with a toast.
 * Otherwise it shows the loading dialog, and submitFeedback sends a GET to the MyFeedback endpoint
 * with the current user's telephone.
 */
package com.bradelor.main;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.toolbox.StringRequest;
import com.bradelor.api.ApiUrls;
import com.bradelor.base.activity.NetWorkActivity;

import java.util.Map;

public class FeedbackActivity extends NetWorkActivity {

	TextView backButton;

	TextView submitButton;
	
	EditText feedbackText;
	

	private void submitFeedback(String feedback) {
		Map<String, String> params = ApiUrls.createTelephoneParams(currentUser.telephone);
		params.put("feedback", feedback);
		
		String url = ApiUrls.buildApiUrl("MyFeedback", params);

		StringRequest stringRequest = new StringRequest(Method.GET, url,  new FeedbackResponseListener(this),
				new FeedbackErrorListener(this));
		
		// The request is tagged with the runtime class's simple name, so it can be cancelled by
		// that tag.
		stringRequest.setTag(getClass().getSimpleName());

		requestQueue.add(stringRequest);
	}
	
	void onSubmitClicked(){
		String feedback = feedbackText.getText().toString().trim();
		
		if(feedback.equals("")){
			Toast.makeText(this, "您还没有填写你宝贵的意见", Toast.LENGTH_SHORT).show();
			return;
		}
		
		loadingDialog.show();
		
		submitFeedback(feedback);	
		
	}

	void onBackClicked() {
		finish();
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before the login check, so the views are bound even when the user is
		// redirected away.
		setContentView(R.layout.activity_feedback);

		if (redirectIfNotLoggedIn()) {
			return;
		}

	}

}
