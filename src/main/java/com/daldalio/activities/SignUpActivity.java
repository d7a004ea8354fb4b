/*
 * Runs the sign-up screen, which offers email and password registration, Google and Facebook
 * sign-in, and a demo-mode shortcut. onCreate reads the invitation extras, fills in the email from
 * the invitation token when one is present, wires the input rules and button handlers, and starts
 * an asynchronous Firebase token fetch. Fields shared across methods carry that token and the
 * invitation context into every request. Google and Facebook results return through
 * onActivityResult: Google goes to handleSignInResult, and Facebook goes through the callback
 * manager that onResume recreates, then a Graph request. Both social paths end in
 * socialLoginSignup, and demo mode skips validation and network calls.
 */
package com.daldalio.activities;

import android.content.Intent;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.auth0.android.jwt.JWT;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.LoginStatusCallback;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.databinding.ActivitySignUpBinding;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.my_utils.Validations;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.CheckSocialLoginRequest;
import com.daldalio.viewModels.SignupUserRequest;
import com.daldalio.viewModels.SpaDataViewModel;
import com.daldalio.viewModels.SupportDataRequeust;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpActivity extends AppCompatActivity {


    /**
     * Each string starts as "" so later requests get a value before any is assigned; the three
     * invitation fields are then overwritten from the intent and normalized back to "" when
     * absent.
     */
    private String firebaseToken = "", acceptSpaInvitationToken = "", spaId = "", notificationId = "",strAdd = "";
    private SharedPrefDemoMode sharedPrefDemoMode;
    private ActivitySignUpBinding binding;
    private SignupUserRequest signupUserRequest;
    private CheckSocialLoginRequest checkSocialLoginRequest;
    /**
     * Both flags start false, matching fields that begin masked; each eye button flips its own
     * flag and the field's transformation together.
     */
    private boolean isPasswordVisible, isConfirmPassordVisible;
    private SpaDataViewModel spaDataViewModel;
    private CallbackManager callbackManagerFB;
    /**
     * Request code that onActivityResult uses to tell the Google sign-in result apart from results
     * passed to the Facebook callback manager.
     */
    private final int RC_SIGN_IN = 30;
    private GoogleSignInClient googleSignInClient;

    private Geocoder geocoder;
    private double latitude,longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.fullyInitialize();
        AppEventsLogger.newLogger(this);
        FirebaseApp.initializeApp(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);

        sharedPrefDemoMode = new SharedPrefDemoMode(this);
        signupUserRequest = new SignupUserRequest();
        checkSocialLoginRequest = new CheckSocialLoginRequest();
        spaDataViewModel = new ViewModelProvider(this).get(SpaDataViewModel.class);

        InputFilter filter = new InputFilter() {
            private final String EMAIL_REGEX = "[a-zA-Z0-9.@_%+-]*";   //all email allowed character is here
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rebuilds what the field would contain after the edit, so the check covers the
                // full resulting text rather than only the inserted characters.
                StringBuilder builder = new StringBuilder(dest);
                builder.replace(dstart, dend, source.toString());
                if (!builder.toString().matches(EMAIL_REGEX)) {
                    // Returning "" discards the incoming characters, so a paste containing a
                    // single bad character is dropped entirely; returning null keeps the edit as
                    // typed.
                    return "";
                }
                return null;
            }
        };
        binding.edtEmailSA.setFilters(new InputFilter[]{filter});


        acceptSpaInvitationToken = getIntent().getStringExtra("acceptSpaInvitationToken");
        spaId = getIntent().getStringExtra("spaId");
        notificationId = getIntent().getStringExtra("notificationId");

        geocoder = new Geocoder(this, Locale.getDefault());

        // String.valueOf turns a missing extra (null) into "null", so both an absent extra and a
        // literal "null" value end up as "".
        if (String.valueOf(acceptSpaInvitationToken).equalsIgnoreCase("null")) {
            acceptSpaInvitationToken="";
        }

        if (String.valueOf(spaId).equalsIgnoreCase("null")) {
            spaId="";
        }

        if (String.valueOf(notificationId).equalsIgnoreCase("null")) {
            notificationId="";
        }

        // The email is locked only when both the invitation token and the spa id arrived, which
        // ties the account to the invited address.
        if (!acceptSpaInvitationToken.isEmpty()&&!spaId.isEmpty()) {
            try {
                // Serializes the decoded claims to JSON and reads the "sub" claim as an object
                // with a "value" field. If the claim has a different shape, the JSON call throws,
                // the catch swallows it, and the email stays editable and empty.
                JWT jwt = new JWT(acceptSpaInvitationToken);
                String claimsJson = new Gson().toJson( jwt.getClaims() );
                Log.e("JWTTOKEN_DATA",""+claimsJson);
                JSONObject jsonObject = new JSONObject(claimsJson);
                if (jsonObject.getJSONObject("sub")!=null) {
                    binding.edtEmailSA.setText(jsonObject.getJSONObject("sub").getString("value"));
                    binding.edtEmailSA.setEnabled(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        binding.edtFirstNameSA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Capitalizes the first non-empty entry through Utility, then removes this watcher so
            // setText does not call it again recursively. The watcher is not added back, so later
            // edits are capitalized only by the focus listener and the submit handler.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty()) {
                    String capitalizedText = Utility.capitalizeString(editable.toString().trim());
                    binding.edtFirstNameSA.removeTextChangedListener(this);
                    binding.edtFirstNameSA.setText(capitalizedText);
                    // Puts the cursor at the end, because setText would otherwise leave it at the
                    // start while the user is typing.
                    binding.edtFirstNameSA.setSelection(binding.edtFirstNameSA.getText().toString().length());
                }
            }
        });

        binding.edtLastNameSA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Same one-shot capitalization as the first-name watcher, applied to the last-name
            // field.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty()) {
                    String capitalizedText = Utility.capitalizeString(editable.toString().trim());
                    binding.edtLastNameSA.removeTextChangedListener(this);
                    binding.edtLastNameSA.setText(capitalizedText);
                    binding.edtLastNameSA.setSelection(binding.edtLastNameSA.getText().toString().length());
                }
            }
        });


        binding.edtFirstNameSA.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                String edinputString = binding.edtFirstNameSA.getText().toString();
                // On blur, upper-cases only the first character and leaves the rest unchanged, so
                // "anna" becomes "Anna" and "mcDonald" becomes "McDonald"; empty text is skipped
                // to avoid substring on an empty string.
                if (!hasFocus) {
                    if (!edinputString.isEmpty()) {
                        // capitalize the first letter once the field loses focus
                        binding.edtFirstNameSA.setText(edinputString.substring(0, 1).toUpperCase()
                                + edinputString.substring(1));
                    }
                }
            }
        });

        binding.edtLastNameSA.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                String edinputString = binding.edtLastNameSA.getText().toString();
                if (!hasFocus) {
                    if (!edinputString.isEmpty()) {
                        // capitalize the first letter once the field loses focus
                        binding.edtLastNameSA.setText(edinputString.substring(0, 1).toUpperCase()
                                + edinputString.substring(1));
                    }
                }
            }
        });

        binding.btnSubmitSA.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(
                getResources().getColor(R.color.colorButtonText)));

        binding.btnFBLoginSA.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(
                getResources().getColor(R.color.colorFBButton)));

        binding.btnGoogleLoginSA.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(
                getResources().getColor(R.color.colorGoogleButton)));


        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        // The ID token requested here with the web client id is what handleSignInResult later
        // sends as the social access token.
        googleSignInClient = GoogleSignIn.getClient(this, gso);


        // The token arrives asynchronously, so a submit tapped before it completes still sends "".
        getFirebaseToken();
        setTermsAndPrivacyPolicyText();

        binding.btnSignInSA.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });


        binding.imgCloseSA.setOnClickListener(v -> {
            finish();
        });


        binding.btnSubmitSA.setOnClickListener(v -> {

            // Demo mode sends the typed email straight to OTP verification with no validation or
            // network call; finishAffinity clears this task's back stack so the user cannot return
            // here.
            if (sharedPrefDemoMode.isDemomode()) {
                startActivity(new Intent(this, VerifyOtpActivity.class)
                        .putExtra("email",binding.edtEmailSA.getText().toString().trim())
                        .putExtra("isComeFromSignUp",true));
                finishAffinity();
            } else {

                // Names are capitalized only after validation passes, because substring(0, 1)
                // throws on empty text. The fields are updated in place since registerUserRequest
                // receives the binding rather than separate values.
                if (Validations.validateSignUp(this, binding)) {
                    String firstname = binding.edtFirstNameSA.getText().toString();
                    binding.edtFirstNameSA.setText(firstname.substring(0, 1).toUpperCase() + firstname.substring(1));
                    String lastname = binding.edtLastNameSA.getText().toString();
                    binding.edtLastNameSA.setText(lastname.substring(0, 1).toUpperCase() + lastname.substring(1));
                    if (Utility.isNetworkConnected(this)) {
                        // Passes the Firebase token and the invitation context (token, spa id,
                        // notification id) gathered in onCreate along with the form binding.
                        signupUserRequest.registerUserRequest(this, binding, firebaseToken, acceptSpaInvitationToken, spaId,strAdd, notificationId);
                    } else {
                        Utility.noNetworkToast(this);
                    }
                }
            }

        });

        binding.imgEyePassordSA.setOnClickListener(v -> {
            if (isPasswordVisible) {
                isPasswordVisible = false;
                binding.edtPasswordSA.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.imgEyePassordSA.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_password));
            } else {
                binding.edtPasswordSA.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isPasswordVisible = true;
                binding.imgEyePassordSA.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_password));
            }
            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of the current text.
            binding.edtPasswordSA.setSelection(binding.edtPasswordSA.getText().toString().length());
        });


        binding.imgEyeConfirmPassordSA.setOnClickListener(v -> {
            if (isConfirmPassordVisible) {
                isConfirmPassordVisible = false;
                binding.edtConfirmPasswrdSA.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.imgEyeConfirmPassordSA.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_password));
            } else {
                binding.edtConfirmPasswrdSA.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isConfirmPassordVisible = true;
                binding.imgEyeConfirmPassordSA.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_password));
            }
            // Mirrors the password toggle for the confirmation field, with its own flag, so the
            // two fields can be shown or hidden independently.
            binding.edtConfirmPasswrdSA.setSelection(binding.edtConfirmPasswrdSA.getText().toString().length());
        });


        binding.btnFBLoginSA.setOnClickListener(v -> {
            if (sharedPrefDemoMode.isDemomode()) {
                startActivity(new Intent(this, HomeActivity.class));
                finishAffinity();
            } else {
                if (Utility.isNetworkConnected(this)) {
                    // The result comes back through onActivityResult to callbackManagerFB, then to
                    // the callback registered in initializeFaceBook, which calls
                    // retrieveFBUserData.
                    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile, email"));
                } else {
                    Utility.noNetworkToast(this);
                }
            }
        });

        binding.btnGoogleLoginSA.setOnClickListener(v -> {
            if (sharedPrefDemoMode.isDemomode()) {
                startActivity(new Intent(this, HomeActivity.class));
                finishAffinity();
            } else {
                // Opens Google's account chooser; the result is handled in onActivityResult under
                // RC_SIGN_IN.
                signInUsingGoogle();
            }
        });

        // Clears any stored login session before starting demo mode, so the home screen opens with
        // demo data only, then empties the back stack.
        binding.btnDemoModeSA.setOnClickListener(v -> {
            new SessionManagement(SignUpActivity.this).clearLoginSession();
            sharedPrefDemoMode.createDemoModeSession();
            startActivity(new Intent(this, HomeActivity.class));
            finishAffinity();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so the label reflects a demo session started
        // or ended elsewhere.
        if (sharedPrefDemoMode.isDemomode()) {
            binding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            binding.txtDemoMode.setVisibility(View.GONE);
        }

        // Builds a new callback manager and registers the login callback on each resume.
        // onActivityResult runs before onResume, so a returning Facebook result is delivered to
        // the manager that was current when the login started.
        initializeFaceBook(binding.loginButtonFBSA);

    }

    private void setTermsAndPrivacyPolicyText() {
        // Styles and links every match of the phrase in the fixed sentence; with this text that is
        // a single span covering "Terms & Conditions".
        SpannableStringBuilder spannable = new SpannableStringBuilder("I agree to the Terms & Conditions");
        Pattern pattern = Pattern.compile("Terms & Conditions");
        Matcher matcher = pattern.matcher(spannable);

        while (matcher.find()) {
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorLightGrey)),
                    matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A tap fetches the support data (the terms) over the network using the view
                    // model's spa data, or shows the no-network toast instead.
                    if (Utility.isNetworkConnected(SignUpActivity.this)) {
                        SupportDataRequeust supportDataRequeust = new SupportDataRequeust();
                        supportDataRequeust.getSupportData(SignUpActivity.this,
                                null, true,
                                spaDataViewModel.getSpaData());
                    } else {
                        Utility.noNetworkToast(SignUpActivity.this);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Overrides the link color that ClickableSpan applies by default so the link
                    // matches the grey foreground span.
                    ds.setColor(getResources().getColor(R.color.colorLightGrey));
                }
            };
            spannable.setSpan(clickableSpan, matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.txtTermsConditions.setText(spannable);
        // LinkMovementMethod is needed for the TextView to deliver taps to the ClickableSpan;
        // without it the text looks styled but does nothing.
        binding.txtTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private void getFirebaseToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    // On failure the token stays at its last value (initially ""), and sign-ups
                    // still proceed with it.
                    if (!task.isSuccessful()) {
                        Log.e("FIREBASE", "getInstanceId failed", task.getException());
                        return;
                    }
                    // Get new Instance ID token
                    firebaseToken = Objects.requireNonNull(task.getResult()).getToken();
                    Log.e("FIREBASE_Token","" + firebaseToken);
                });
    }

    private void signInUsingGoogle() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Any other request code is assumed to belong to Facebook. If onResume has not yet
            // created callbackManagerFB, the call throws, and the catch below swallows the
            // exception.
            if (requestCode == RC_SIGN_IN) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            } else {
                callbackManagerFB.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws when the sign-in failed or was cancelled; the catch swallows it, so
            // nothing is sent.
            GoogleSignInAccount account = completedTask.getResult();
            if (account != null) {
                String displayName = account.getDisplayName();
                String firstname = account.getGivenName();
                String lastname = account.getFamilyName();
                String email = account.getEmail();
                String personId = account.getId();
                String googleToken = account.getIdToken();
                Log.e("PPDN",""+displayName);
                Log.e("PPDGN",""+firstname);
                Log.e("PPDPFN",""+lastname);
                Log.e("PPDE",""+email);
                Log.e("PPDID",""+personId);

                // A missing family name becomes "" so the request never carries null; the given
                // name is passed as it comes.
                if (lastname==null) {
                    lastname="";
                }

                // The web client id serves as the social client id and the Google ID token as the
                // access token, with the account id as the social uid.
                socialLoginSignup("", email, firstname, lastname,getString(R.string.default_web_client_id),
                        firebaseToken, googleToken,personId,"GOOGLE");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Signing out in finally clears the cached Google account whether or not the request
            // was sent, so the next tap shows the account chooser again.
            googleSignInClient.signOut().addOnCompleteListener(this, task -> {
            });
        }
    }


    private void initializeFaceBook(LoginButton loginButtonFB) {
        // Replaces the manager on every call, so only the latest instance receives results
        // forwarded from onActivityResult.
        callbackManagerFB = CallbackManager.Factory.create();
        loginButtonFB.setPermissions(Arrays.asList("public_profile", "email"));

        // The status check only logs its outcome; no token from it is used to sign in.
        LoginManager.getInstance().retrieveLoginStatus(this, new LoginStatusCallback() {
            @Override
            public void onCompleted(AccessToken accessToken) {
                Log.i("retrieveFBLoginStatus", "onCompleted");
            }

            @Override
            public void onFailure() {
                Log.i("retrieveFBLoginStatus", "onFailure: ");
            }

            @Override
            public void onError(Exception exception) {
                Log.e("retrieveFBLoginStatus", "onError: ", exception);
            }
        });

        LoginManager.getInstance().registerCallback(callbackManagerFB,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.i("registerCallback", "Login Success: " + loginResult.toString());
                        // A successful login continues to the Graph request that fetches the
                        // profile fields needed for the social sign-up.
                        retrieveFBUserData(loginResult);
                    }

                    @Override
                    public void onCancel() {
                        Log.d("registerCallback", "onCancel: Login Cancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.e("registerCallback", "onError", exception);
                    }
                });
    }


    /**
     * Creates a fresh manager through initializeFaceBook, then attaches a second callback on the
     * button itself; both callbacks lead to retrieveFBUserData.
     */
    private void getLoginDetails(LoginButton loginButtonFB) {
        initializeFaceBook(loginButtonFB);
        loginButtonFB.registerCallback(callbackManagerFB,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.i("FacebookCallback", "onSuccess Called" + loginResult.toString());
                        retrieveFBUserData(loginResult);
                    }

                    @Override
                    public void onCancel() {
                        Log.i("FacebookCallback", "onCancel Called");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.e("FacebookCallback", "onError Called ", exception);
                    }
                });
    }

    private void retrieveFBUserData(LoginResult loginResult) {
        Log.i("retrieveFBUserData", "loginResult: " + loginResult.getAccessToken());

        try {

            // Concatenating with "" turns a null token string into the text "null" instead of a
            // null reference.
            String faceBookToken = "" + loginResult.getAccessToken().getToken();

            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                    (object, response) -> {
                        try {
                            // "name" and "first_name" are read with getString, which throws
                            // JSONException when either is missing, so no request is sent. Email,
                            // last name and id use optString, which yields "" when absent.
                            String name = object.getString("name");
                            String valueEmail = object.optString("email");
                            String jsonResponse = object.toString();
                            Log.e("FB_Response",""+jsonResponse);
                            Log.e("NAME",name);
                            Log.e("EMAIL",valueEmail);
                            String firstname = object.getString("first_name");
                            String lastname = object.optString("last_name");
                            String email = object.optString("email");
                            String facebookId = object.optString("id");


                            // Logs out of Facebook before sending, so the next button tap starts a
                            // new login instead of reusing this session.
                            LoginManager.getInstance().logOut();
                            if (lastname==null) {
                                lastname="";
                            }

                            Log.i("FacebookId", getString(R.string.facebook_app_id));

                            // Uses the Facebook app id as the social client id, mirroring the
                            // Google path, which passes the web client id.
                            socialLoginSignup("", email, firstname, lastname, getString(R.string.facebook_app_id),
                                    firebaseToken, faceBookToken,facebookId, "FACEBOOK");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("GraphRequest", "JSONException", e);
                        }
                    });

            // The fields parameter limits the /me response to these keys; only id, email and the
            // name fields are read above.
            String fields = "id,name,email,gender,birthday,picture,first_name," +
                    "last_name";

            Bundle params = new Bundle();
            params.putString("fields", fields);
            request.setParameters(params);
            // Runs the request in the background, and its callback above continues the flow when
            // the response arrives.
            request.executeAsync();
        } catch (Exception e) {
            Log.e("retrieveFBUserData", "Exception", e);
        }
    }


    private void socialLoginSignup(String socialimage, String email, String firstName,
                                   String lastName, String socialclientId, String deviceToken, String socialAccessToken,
                                   String socialUid, String socialType) {
        // Both social providers end here. The network check runs again because the provider flows
        // finish asynchronously, after the earlier button check.
        if (Utility.isNetworkConnected(this)) {
            // Sends the provider's data together with the same invitation context and address
            // field that the email sign-up path uses.
            checkSocialLoginRequest.checkSocialLogin(this, socialimage, email, firstName, lastName,
                    socialclientId, deviceToken, socialAccessToken, socialUid, socialType,
                  acceptSpaInvitationToken, spaId, notificationId,strAdd);
        } else {
            Utility.noNetworkToast(this);
        }
    }

}
