/*
 * Rate-us form built at run time from server questions. createRatingOptions lays out each question
 * with radio buttons or check boxes and an optional comment box. It keeps the option buttons and
 * comment boxes in lists indexed like rateUsQuestions. submitRating walks those three lists
 * together, joins the checked option texts per question, and sends the whole array with
 * SetRateUsDataRequest. The questions are only requested outside demo mode and with a network
 * connection.
 */
package com.daldalio.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.daldalio.R;
import com.daldalio.databinding.ActivityRateUsBinding;
import com.daldalio.models.RateUsFinalModel;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.GetRateUsQuestionsRequest;
import com.daldalio.viewModels.SetRateUsDataRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RateUsActivity extends AppCompatActivity {

    private ActivityRateUsBinding binding;
    private SharedPrefDemoMode sharedPrefDemoMode;
    /**
     * Index i here matches index i in optionViews and commentViews, and submitRating relies on
     * this.
     */
    private List<RateUsFinalModel> rateUsQuestions = new ArrayList<>();
    // per question: the option buttons (radio buttons or check boxes) and the comment box, if any
    private final List<List<CompoundButton>> optionViews = new ArrayList<>();
    /**
     * Holds null for a question without a text box, so the indexes stay aligned.
     */
    private final List<EditText> commentViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(RateUsActivity.this, R.layout.activity_rate_us);
        sharedPrefDemoMode = new SharedPrefDemoMode(RateUsActivity.this);

        binding.btnSubmitRateUs.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));
        binding.imgCloseRateUs.setOnClickListener(view -> finish());
        binding.btnSubmitRateUs.setOnClickListener(view -> submitRating());

        // In demo mode no questions are loaded. A submit then loops over an empty list, isAnswered
        // stays false, and the alert is shown.
        if (sharedPrefDemoMode.isDemomode()) {
            binding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            binding.txtDemoMode.setVisibility(View.GONE);
            if (Utility.isNetworkConnected(RateUsActivity.this)) {
                new GetRateUsQuestionsRequest().getRateUsQuestionFromServer(RateUsActivity.this, binding);
            } else {
                Utility.noNetworkToast(RateUsActivity.this);
            }
        }
    }

    /*
        shows each question with its options: "checkbox" questions take several answers, the others one*/
    public void createRatingOptions(List<RateUsFinalModel> rateUsFinalModels) {
        rateUsQuestions = rateUsFinalModels;
        // Clearing the lists and the container lets repeated calls rebuild the form without
        // leaving old views or shifting the indexes.
        optionViews.clear();
        commentViews.clear();
        binding.llRateUsQuestions.removeAllViews();

        for (RateUsFinalModel question : rateUsFinalModels) {
            TextView txtQuestion = new TextView(this);
            txtQuestion.setText(question.getQuestions());
            txtQuestion.setTextSize(16);
            txtQuestion.setPadding(0, 32, 0, 8);
            binding.llRateUsQuestions.addView(txtQuestion);

            List<CompoundButton> buttons = new ArrayList<>();
            LinearLayout optionsContainer;
            // Check boxes go in a plain vertical LinearLayout so several can be ticked. A
            // RadioGroup lets only one of its radio buttons stay checked.
            if ("checkbox".equalsIgnoreCase(question.getOptionType())) {
                optionsContainer = new LinearLayout(this);
                optionsContainer.setOrientation(LinearLayout.VERTICAL);
            } else {
                optionsContainer = new RadioGroup(this);
            }
            if (question.getOptions() != null) {
                for (String option : question.getOptions()) {
                    CompoundButton button = "checkbox".equalsIgnoreCase(question.getOptionType()) ? new CheckBox(this) : new RadioButton(this);
                    // RadioGroup tracks the checked button by view id, so each button needs its
                    // own id for single selection to work.
                    button.setId(View.generateViewId());
                    button.setText(option);
                    optionsContainer.addView(button);
                    buttons.add(button);
                }
            }
            binding.llRateUsQuestions.addView(optionsContainer);
            optionViews.add(buttons);

            EditText edtComment = null;
            if (question.isTextbox()) {
                edtComment = new EditText(this);
                edtComment.setHint("Your comments");
                binding.llRateUsQuestions.addView(edtComment);
            }
            // Null is added too, so each question gets exactly one entry.
            commentViews.add(edtComment);
        }
    }

    private void submitRating() {
        JSONArray reqDataJson = new JSONArray();
        boolean isAnswered = false;
        try {
            for (int i = 0; i < rateUsQuestions.size(); i++) {
                StringBuilder answer = new StringBuilder();
                // Checked option texts are joined with commas. For example, ticking "Jets" and
                // "Lights" gives "Jets,Lights", and nothing ticked gives "".
                for (CompoundButton button : optionViews.get(i)) {
                    if (button.isChecked()) {
                        if (answer.length() > 0) {
                            answer.append(",");
                        }
                        answer.append(button.getText().toString());
                    }
                }
                String comment = commentViews.get(i) != null ? commentViews.get(i).getText().toString().trim() : "";
                // One question with any ticked option or a non-blank comment is enough to allow
                // submitting the whole form.
                if (answer.length() > 0 || !comment.isEmpty()) {
                    isAnswered = true;
                }
                // Every question is sent, and unanswered ones carry empty answer and comment
                // strings.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("questionId", rateUsQuestions.get(i).getId());
                jsonObject.put("answer", answer.toString());
                jsonObject.put("comment", comment);
                reqDataJson.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("RateUsReqData", "" + reqDataJson.toString());

        if (!isAnswered) {
            Utility.showAlertDialogWithOKButtonDialog(RateUsActivity.this, "Please answer the questions before you submit.");
            return;
        }
        if (Utility.isNetworkConnected(RateUsActivity.this)) {
            // The question list is passed along with the answers.
            new SetRateUsDataRequest().setRateUsDataOnServer(RateUsActivity.this, reqDataJson, rateUsQuestions);
        } else {
            Utility.noNetworkToast(RateUsActivity.this);
        }
    }
}
