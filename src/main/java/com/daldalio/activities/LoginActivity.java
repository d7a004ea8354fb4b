/*
 * Runs the sign-in screen. It reads optional invitation extras from the launching intent and wires
 * buttons for email and password, Google and Facebook login, handing each attempt to request
 * helpers that call the backend. Google results come back through onActivityResult under
 * RC_SIGN_IN, and every other request code goes to the Facebook callback manager, whose success
 * handler fetches the profile and, like the Google path, ends in socialLoginSignup. The invitation
 * token, spa id, notification id, Firebase token and strAdd are shared fields sent with both kinds
 * of login request. In demo mode the three login buttons skip all network login and open the home
 * screen directly.
 */
package com.daldalio.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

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
import com.daldalio.BuildConfig;
import com.daldalio.R;
import com.daldalio.databinding.ActivityLoginBinding;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.my_utils.Validations;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.CheckSocialLoginRequest;
import com.daldalio.viewModels.LoginUserRequest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    /**
     * Request code for the Google sign-in intent; onActivityResult compares against it to tell
     * Google results from everything else.
     */
    private static final int RC_SIGN_IN = 30;
    /**
     * Recreated in each onResume by initializeFaceBook; onActivityResult feeds it every result
     * that is not a Google sign-in.
     */
    private CallbackManager callbackManagerFB;
    private Geocoder geocoder;
    private boolean isPasswordVisible;
    private ActivityLoginBinding binding;
    private SharedPrefDemoMode sharedPrefDemoMode;
    /**
     * The three invitation values are overwritten from intent extras in onCreate, and
     * firebaseToken is filled asynchronously by getFirebaseToken, so a login sent before that
     * completes carries an empty token.
     */
    private String firebaseToken = "", acceptSpaInvitationToken = "", spaId = "", notificationId = "";
    private double latitude, longitude;
    private LoginUserRequest loginUserRequest;
    private GoogleSignInClient googleSignInClient;
    private CheckSocialLoginRequest checkSocialLoginRequest;
    /**
     * strAdd is sent with both the password login request and the social login request.
     */
    private String strAdd = "", postalCode = "", countryName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Facebook and Firebase are initialised before the layout and sign-in clients are built,
        // since later setup here and in onResume calls into both SDKs.
        FacebookSdk.fullyInitialize();
        AppEventsLogger.newLogger(this);
        FirebaseApp.initializeApp(this);
        binding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);

        geocoder = new Geocoder(this, Locale.getDefault());

        // getStringExtra returns null when an extra is absent; the checks below turn that case
        // into an empty string.
        acceptSpaInvitationToken = getIntent().getStringExtra("acceptSpaInvitationToken");
        spaId = getIntent().getStringExtra("spaId");
        notificationId = getIntent().getStringExtra("notificationId");
        Log.e("BASE_URL", BuildConfig.BASE_URL);

        sharedPrefDemoMode = new SharedPrefDemoMode(this);

        // String.valueOf(null) yields the text "null", so this test catches a missing extra (and
        // also a literal "null" string) without a direct null comparison.
        if (String.valueOf(acceptSpaInvitationToken).equals("null"))
            acceptSpaInvitationToken = "";
        if (String.valueOf(spaId).equals("null"))
            spaId = "";

        if (String.valueOf(notificationId).equals("null"))
            notificationId = "";

        Log.e("OS_VERSION", "" + Utility.getOSVersionDetails());

        // Only when both the token and the spa id arrived is the token decoded to prefill and lock
        // the user id field.
        if (!acceptSpaInvitationToken.isEmpty() && !spaId.isEmpty()) {
            DecodeJWTData(acceptSpaInvitationToken);
        }

        // The filter checks the whole text the edit would produce, not just the inserted
        // characters. For example, typing "b" into "a@" builds "a@b", which matches, so returning
        // null keeps the edit; pasting "a b" puts a space outside the allowed set, so returning ""
        // drops the insertion.
        InputFilter filter = new InputFilter() {
            private final String EMAIL_REGEX = "[a-zA-Z0-9.@_%+-]*";

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Construct the resulting text by appending the new text to the existing text
                StringBuilder builder = new StringBuilder(dest);
                builder.replace(dstart, dend, source.toString());

                // Check if the resulting text matches the email pattern
                if (!builder.toString().matches(EMAIL_REGEX)) {
                    return ""; // Reject the input
                }

                return null; // Accept the input
            }
        };
        // setFilters replaces the field's filter array, so this becomes the only input filter on
        // the user id field.
        binding.edtUserIdLA.setFilters(new InputFilter[]{filter});

        loginUserRequest = new LoginUserRequest();
        checkSocialLoginRequest = new CheckSocialLoginRequest();

        binding.btnSubmitLA.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));
        binding.btnFBLoginLA.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorFBButton)));
        binding.btnGoogleLoginLA.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorGoogleButton)));

        // The ID token is requested with the web client id so that handleSignInResult can forward
        // account.getIdToken() to the backend.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        googleSignInClient = GoogleSignIn.getClient(LoginActivity.this, googleSignInOptions);

        binding.imgCloseLA.setOnClickListener(v -> {
            finish();
        });
        binding.btnSignUpLA.setOnClickListener(v -> {
            // Passes the invitation values on to sign-up under the same extra keys this screen
            // reads.
            startActivity(new Intent(LoginActivity.this, SignUpActivity.class)
                    .putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken).putExtra("spaId", spaId).putExtra("notificationId", notificationId));
        });

        binding.btnForgotPasswordLA.setOnClickListener(v -> {
            Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
            startActivity(intent);
        });

        binding.btnSubmitLA.setOnClickListener(v -> {
            // In demo mode no credentials are checked; the home screen opens and finishAffinity
            // closes this screen and those below it in the task.
            if (sharedPrefDemoMode.isDemomode()) {
                startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                finishAffinity();
                return;
            }
            // Input is validated first, then network availability; the request uses whatever
            // firebaseToken holds at that moment.
            if (Validations.validateLogin(this, binding)) {
                if (Utility.isNetworkConnected(this)) {
                    loginUserRequest.loginRequest(this, binding, firebaseToken, acceptSpaInvitationToken, spaId, notificationId, strAdd);
                } else {
                    Utility.noNetworkDialog(this);
                }
            }
        });

        binding.imgShowHidePassord.setOnClickListener(v -> {
            // The flag, the transformation method and the icon are switched together so that
            // isPasswordVisible always matches what the field shows.
            if (isPasswordVisible) {
                isPasswordVisible = false;
                binding.edtUserPasswordLA.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.imgShowHidePassord.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_password));
            } else {
                binding.edtUserPasswordLA.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isPasswordVisible = true;
                binding.imgShowHidePassord.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_password));
            }
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text.
            binding.edtUserPasswordLA.setSelection(binding.edtUserPasswordLA.getText().toString().length());
        });

        // Only logs signature hashes; nothing it computes is stored or used by the login flows.
        get_hash_key();
        binding.btnFBLoginLA.setOnClickListener(v -> {
            if (sharedPrefDemoMode.isDemomode()) {
                startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                finishAffinity();
                return;
            }
            if (Utility.isNetworkConnected(this)) {
                // Starts the SDK login flow; its result returns through onActivityResult to
                // callbackManagerFB, whose callback is registered in onResume.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile, email"));
            } else {
                Utility.noNetworkToast(this);
            }
        });
        binding.btnGoogleLoginLA.setOnClickListener(v -> {
            if (sharedPrefDemoMode.isDemomode()) {
                startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                finishAffinity();
                return;
            }
            if (Utility.isNetworkConnected(this)) {
                signInUsingGoogle();
            } else {
                Utility.noNetworkToast(this);
            }
        });

        // Any stored login session is cleared before demo mode is switched on, so the two states
        // are not both set when the home screen opens.
        binding.btnDemoMode.setOnClickListener(v -> {
            SessionManagement sessionManagement = new SessionManagement(LoginActivity.this);
            sessionManagement.clearLoginSession();

            sharedPrefDemoMode.createDemoModeSession();

            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
            finishAffinity();
        });
    }

    /**
     * Decodes the token's claims, turns them into JSON through Gson, and reads sub as an object
     * holding a value field, which becomes the fixed user id. Any parse failure, such as sub not
     * being an object, is caught and logged, and the field stays editable and empty.
     */
    private void DecodeJWTData(String JWTEncoded) {
        try {
            JWT jwt = new JWT(JWTEncoded);
            String claimsJson = new Gson().toJson(jwt.getClaims());
            Log.e("JWTTOKEN_DATA", "" + claimsJson);
            JSONObject jsonObject = new JSONObject(claimsJson);
            if (jsonObject.getJSONObject("sub") != null) {

                String username = jsonObject.getJSONObject("sub").getString("value");

                binding.edtUserIdLA.setText(username);
                binding.edtUserIdLA.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume so that later logins send the current token; the value lands
        // asynchronously in firebaseToken.
        getFirebaseToken();

        if (sharedPrefDemoMode.isDemomode()) {
            binding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            binding.txtDemoMode.setVisibility(View.GONE);
        }

        // Runs on every resume, building a fresh callback manager each time; onActivityResult
        // always forwards to the latest one.
        initializeFaceBook(binding.loginButtonFB);
    }

    private void getFirebaseToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    // On failure firebaseToken keeps its previous value, which is empty on the
                    // first run.
                    if (!task.isSuccessful()) {
                        Log.e("FIREBASE", "getInstanceId failed", task.getException());
                        return;
                    }

                    // Get new Instance ID token
                    firebaseToken = Objects.requireNonNull(task.getResult()).getToken();
                });
    }

    private void signInUsingGoogle() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("LoginActivity.onActivityResult", "requestCode: " + requestCode);
        Log.i("LoginActivity.onActivityResult", "resultCode: " + resultCode);
        Log.i("LoginActivity.onActivityResult", "data: " + data);
        try {
            // Results are matched only by request code: anything other than RC_SIGN_IN is assumed
            // to belong to the Facebook SDK. Exceptions from either path are logged, not rethrown.
            if (requestCode == RC_SIGN_IN) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            } else {
                Log.i("LoginActivity.onActivityResult", "non RC_SIGN_IN: Maybe Facebook...");
                callbackManagerFB.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            Log.i("LoginActivity.onActivityResult", "Exception: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }


    /**
     * getResult throws when sign-in failed or was cancelled, so that case is caught and no backend
     * call is made. On success, the ID token is sent as the token and the account id as the social
     * id. A missing family name becomes empty, while the given name and email are passed as they
     * are.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult();
            if (account != null) {
                String displayName = account.getDisplayName();
                String givenName = account.getGivenName();
                String familyName = account.getFamilyName();
                String email = account.getEmail();
                String personId = account.getId();
                String accessToken = account.getIdToken();

                Log.e("PPDN", "" + displayName);
                Log.e("PPDGN", "" + givenName);
                Log.e("PPDPFN", "" + familyName);
                Log.e("PPDE", "" + email);
                Log.e("PPDID", "" + personId);

                socialLoginSignup("", email, givenName, familyName == null ? "" : familyName,
                        getString(R.string.default_web_client_id),
                        firebaseToken, accessToken, personId, "GOOGLE");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Signing the Google client out in every case clears the remembered account, so the
            // next tap shows the account chooser again.
            googleSignInClient.signOut().addOnCompleteListener(this, task -> {
                // Do nothing
            });
        }
    }

    /**
     * Builds a fresh callback manager and sets the login button's permissions. It queries the
     * existing login status only to log it, then registers the success handler that chains into
     * retrieveFBUserData.
     */
    private void initializeFaceBook(LoginButton loginButtonFB) {
        callbackManagerFB = CallbackManager.Factory.create();

        loginButtonFB.setPermissions(Arrays.asList("public_profile", "email"));

        LoginManager.getInstance().retrieveLoginStatus(this, new LoginStatusCallback() {
            @Override
            public void onCompleted(AccessToken currentAccessToken) {
                Log.i("retrieveFBLoginStatus", "onCompleted");
            }

            @Override
            public void onFailure() {
                Log.i("retrieveFBLoginStatus", "onFailure: ");
            }

            @Override
            public void onError(Exception ex) {
                Log.e("retrieveFBLoginStatus", "onError: ", ex);
            }
        });
        LoginManager.getInstance().registerCallback(callbackManagerFB,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.i("registerCallback", "Login Success: " + loginResult.toString());
                        retrieveFBUserData(loginResult);
                    }

                    @Override
                    public void onCancel() {
                        Log.d("registerCallback", "onCancel: Login Cancel");

                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.e("registerCallback", "onError", error);
                    }
                });
    }

    /**
     * Repeats initializeFaceBook and also registers a callback directly on the given button, whose
     * success likewise calls retrieveFBUserData.
     */
    private void getLoginDetails(LoginButton login_button) {
        initializeFaceBook(login_button);

        login_button.registerCallback(callbackManagerFB,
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

    /**
     * Requests the profile fields listed below from the Graph API. In the async callback it logs
     * out of the SDK session and then passes the profile to socialLoginSignup with the access
     * token and user id. name and first_name are read with getString, so a response lacking them
     * throws JSONException and no backend call follows; email, last_name and id fall back to empty
     * strings through optString.
     */
    private void retrieveFBUserData(LoginResult loginResult) {
        Log.i("retrieveFBUserData", "loginResult: " + loginResult.getAccessToken());

        try {
            String facebookToken = loginResult.getAccessToken().getToken() + "";
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {

                try {
                    String name = object.getString("name");
                    String email = object.optString("email");

                    Log.e("FB_Response", "" + object.toString());
                    Log.e("NAME", name);
                    Log.e("EMAIL", email);


                    String firstName = object.getString("first_name");
                    String lastName = object.optString("last_name");
                    String facebookId = object.optString("id");


                    // Logging out here means the next button tap starts a new SDK login;
                    // facebookToken was captured earlier and is still sent.
                    LoginManager.getInstance().logOut();
                    if (lastName == null)
                        lastName = "";

                    Log.i("FacebookId", getString(R.string.facebook_app_id));
                    socialLoginSignup("", email, firstName, lastName,
                            getString(R.string.facebook_app_id),
                            firebaseToken, facebookToken, facebookId, "FACEBOOK");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("GraphRequest", "JSONException", e);
                }
            });
            // We set parameters to the GraphRequest using a Bundle.
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name,email,gender,birthday,picture,first_name,last_name");
            request.setParameters(parameters);
            // Initiate the GraphRequest
            request.executeAsync();
        } catch (Exception e) {
            Log.e("retrieveFBUserData", "Exception", e);
        }
    }

    /**
     * Both providers meet here: the screen's invitation values and strAdd are added to the
     * provider data and handed to checkSocialLoginRequest. Both callers pass an empty username.
     */
    private void socialLoginSignup(String username, String email, String firstName, String lastName, String clientId, String firebaseToken, String idToken, String socialAccountId, String socialAccountType) {
        if (Utility.isNetworkConnected(this)) {
            checkSocialLoginRequest.checkSocialLogin(this, username, email, firstName,
                    lastName, clientId, firebaseToken, idToken, socialAccountId, socialAccountType,
                    acceptSpaInvitationToken, spaId, notificationId, strAdd);
        } else {
            Utility.noNetworkToast(this);
        }
    }

    /**
     * Computes a SHA digest of each signing certificate of the package and logs it Base64-encoded,
     * which is the key hash form used when registering an app for Facebook login. Either lookup
     * failure is only printed.
     */
    public void get_hash_key() {
        try {
            @SuppressLint("PackageManagerGetSignatures") PackageInfo info = getPackageManager().getPackageInfo("com.daldalio", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("MY_KEY_HASH:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * After the default handling finishes this screen, the welcome screen is started and
     * finishAffinity clears the rest of the task, so back always leads to the welcome screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(LoginActivity.this, WelcomeActivity.class));
        finishAffinity();
    }

}
