/*
 * Edits the user's nickname. onCreate prefills the field from the "nickname" entry in the "_User"
 * preferences. The commit button checks the text and asks SetNicknamePresenter to save it for
 * getAccount(). On success the returned name is written back to the same preference entry, and the
 * screen closes.
 */
package com.minodex.farmer.activity.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.R;

@Route("SetNickname")
public class SetNicknameActivity extends BaseActivity<SetNicknamePresenter> implements SetNicknameView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_nickname)
    AppCompatTextView mTvNickname;
    @BindView(R.id.edt_nickname)
    AppCompatEditText mEdtNickname;
    @BindView(R.id.btn_commit)
    AppCompatButton mBtnCommit;
    @BindView(R.id.line_title)
    View mLineTitle;
    @BindView(R.id.rl_nickname)
    RelativeLayout mRlNickname;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;

    @Override
    protected SetNicknamePresenter createPresenter() {
        return new SetNicknamePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_nickname);
        ButterKnife.bind(this);

        // The same file and key that setNicknameSuccess writes. With nothing stored, the field
        // starts blank.
        String nickname = (String) SharePreferencesUtils.get(mContext, "_User", "nickname", "");

        mEdtNickname.setText(nickname);
    }

    @OnClick({R.id.iv_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                String nickname = mEdtNickname.getText().toString();
                // TextUtils.isEmpty is true for null or zero length. Whitespace-only text is not
                // empty and passes this check.
                if (TextUtils.isEmpty(nickname)) {
                    showToast("请输入昵称");
                    return;
                }

                // length() counts UTF-16 chars, so 13 characters pass and a 14th is rejected. A
                // character outside the Basic Multilingual Plane counts as two.
                if (nickname.length() > 13) {
                    showToast("昵称不能超过13个字符");
                    return;
                }

                // Nothing is stored locally yet; the preference changes only when the presenter
                // reports success.
                mPresenter.setNickname(getAccount(), nickname);
                break;
        }
    }

    @Override
    public void setNicknameSuccess(String result) {
        showToast("修改成功");
        SharePreferencesUtils.put(mContext, "_User", "nickname", result);
        finish();
    }
}
