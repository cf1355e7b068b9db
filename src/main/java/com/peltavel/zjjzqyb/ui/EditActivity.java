/*
 * Single-field text editor screen. onCreate sets the layout and the action label, binds
 * inputContentEdit, then loadInputData fills the title, hint and text from the intent extras. The
 * action button returns the typed text to the caller as the datas extra with RESULT_OK and closes
 * the screen.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.base.PrimaryWithButtonActivity;
import com.peltavel.zjjzqyb.R;

public class EditActivity extends PrimaryWithButtonActivity {
    EditText inputContentEdit;
    private String title;
    private String inputText;

    private void loadInputData() {
        Bundle bundle = this.getIntent().getExtras();
        title = bundle.getString("title");
        inputText = bundle.getString("input_text");
        if (title != null && !title.trim().equals("")) {
            this.setTitle(title);
            inputContentEdit.setHint("请输入" + title);
        }
        // The placeholder (未设置) counts as no value, so the field starts empty instead of showing
        // it.
        if ("(未设置)".equals(inputText)) {
            inputContentEdit.setText("");
        } else if (inputText != null) {
            inputContentEdit.setText(inputText);
        }
        // Puts the cursor after any prefilled text.
        inputContentEdit.setSelection(inputContentEdit.getText().length());
    }

    @Override
    public void onRightClick() {
        Intent data = new Intent();
        data.putExtra("datas", inputContentEdit.getText().toString());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        setActionText("完成");
        // Views must be bound before loadInputData, which writes to inputContentEdit.
        ButterKnife.inject(this);
        loadInputData();
    }
}
