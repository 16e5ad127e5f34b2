/*
 * The base fragment for a chat room. It inflates the subclass's layout, binds its views, loads the
 * room's messages and posts new ones. Network calls go through the host activity's request method.
 * The fragment must therefore sit in a BaseActivity, and its arguments must hold the room id under
 * intent_key_id.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evmetro.znj.api.ApiService;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.RetrofitManager;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class MessageFragment extends Fragment {
  EditText mInput;

  private Unbinder mUnbinder;

  protected abstract int getLayoutId();

  protected abstract void showMessages(List<ApiService.Message> messages);

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    // The Unbinder is kept so that onDestroyView can release the bound views.
    mUnbinder = ButterKnife.bind(this, view);
    // Runs after binding, so mInput already exists when the list starts loading.
    loadMessages();
    return view;
  }

  void loadMessages() {
    String room = getArguments().getString("intent_key_id");
    ((BaseActivity<?>) getActivity()).request(RetrofitManager.getInstance().getApiService().getMessages(room), this::showMessages);
  }

  void sendMessage() {
    String room = getArguments().getString("intent_key_id");
    String content = mInput.getText().toString().trim();
    // Input that is blank after trimming sends nothing.
    if (content.isEmpty()) return;
    ((BaseActivity<?>) getActivity()).request(RetrofitManager.getInstance().getApiService().sendMessage(room, content), data -> {
      // After a successful post, clears the field and reloads the whole list so the new message
      // comes back from the server.
      mInput.setText("");
      loadMessages();
    });
  }

  @Override
  public void onDestroyView() {
    mUnbinder.unbind();
    super.onDestroyView();
  }
}
