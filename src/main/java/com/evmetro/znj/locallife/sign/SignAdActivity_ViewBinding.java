/*
 * Connects SignAdActivity to its layout by filling fifteen fields with views found by id and
 * attaching four click handlers. The handlers forward to toSignProtocolActivity, toNextAd,
 * toAdDetail and toSign. A view that is both a field and a click target is looked up once with
 * findRequiredView and cast into its field with castView. It is also stored in a private View
 * field so unbind can later detach its listener. Lookups fail at once if an id is absent or the
 * view has the wrong type. unbind clears all fifteen fields and the four listeners, and can run
 * only once.
 */
package com.evmetro.znj.locallife.sign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class SignAdActivity_ViewBinding implements Unbinder {
    private SignAdActivity target;

    private View protocolView;
    private View nextAdView;
    private View adDetailView;
    private View signView;

    public SignAdActivity_ViewBinding(SignAdActivity target) {
        // Binds against the window's decor view, so every id is resolved inside the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public SignAdActivity_ViewBinding(final SignAdActivity target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'backIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.signPicIv = Utils.findRequiredViewAsType(source, R.id.sign_in_ad_pic_iv, "field 'signPicIv'", SimpleDraweeView.class);
        target.adCheckBoxLl = Utils.findRequiredViewAsType(source, R.id.sign_ad_checkbox_ll, "field 'adCheckBoxLl'", LinearLayout.class);
        // The description names both the field and the method, so a failed lookup reports every
        // binding that depends on this id.
        view = Utils.findRequiredView(source, R.id.sign_in_protocol_textview, "field 'signProtocolTv' and method 'toSignProtocolActivity'");
        // castView checks the type of the view already found, which avoids a second lookup for the
        // same id.
        target.signProtocolTv = Utils.castView(view, R.id.sign_in_protocol_textview, "field 'signProtocolTv'", TextView.class);
        protocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSignProtocolActivity();
            }
        });
        target.signAdDetail = Utils.findRequiredViewAsType(source, R.id.ll_sign_ad_to_detail, "field 'signAdDetail'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sign_ad_to_next, "field 'signNextTv' and method 'toNextAd'");
        target.signNextTv = Utils.castView(view, R.id.tv_sign_ad_to_next, "field 'signNextTv'", TextView.class);
        nextAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toNextAd();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign_ad_to_detail, "field 'signToDetail' and method 'toAdDetail'");
        target.signToDetail = Utils.castView(view, R.id.tv_sign_ad_to_detail, "field 'signToDetail'", TextView.class);
        adDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAdDetail();
            }
        });
        target.sign_ad_countdown_tv = Utils.findRequiredViewAsType(source, R.id.sign_ad_countdown_tv, "field 'sign_ad_countdown_tv'", TextView.class);
        target.signAdCountDown = Utils.findRequiredViewAsType(source, R.id.sign_ad_count_down_layout, "field 'signAdCountDown'", LinearLayout.class);
        target.signHasDoneLl = Utils.findRequiredViewAsType(source, R.id.sign_in_has_done_layout, "field 'signHasDoneLl'", LinearLayout.class);
        target.tv_sign_ad_done = Utils.findRequiredViewAsType(source, R.id.tv_sign_ad_done, "field 'tv_sign_ad_done'", TextView.class);
        target.signAdSignLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_ad_sign_layout, "field 'signAdSignLayout'", LinearLayout.class);
        // signAdSignBtn is a LinearLayout rather than a button, yet it gets a click handler like
        // the other clickable views.
        view = Utils.findRequiredView(source, R.id.sign_in_sign_view, "field 'signAdSignBtn' and method 'toSign'");
        target.signAdSignBtn = Utils.castView(view, R.id.sign_in_sign_view, "field 'signAdSignBtn'", LinearLayout.class);
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSign();
            }
        });
        // The checkbox only gets a field; no listener is attached to it here.
        target.signCheckBox = Utils.findRequiredViewAsType(source, R.id.sign_in_protocol_checkbox, "field 'signCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        SignAdActivity target = this.target;
        // Checking target before nulling it turns a repeated unbind into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These assignments match the fifteen in the constructor one for one, so a new binding
        // needs a line in both places.
        target.backIv = null;
        target.titleTv = null;
        target.signPicIv = null;
        target.adCheckBoxLl = null;
        target.signProtocolTv = null;
        target.signAdDetail = null;
        target.signNextTv = null;
        target.signToDetail = null;
        target.sign_ad_countdown_tv = null;
        target.signAdCountDown = null;
        target.signHasDoneLl = null;
        target.tv_sign_ad_done = null;
        target.signAdSignLayout = null;
        target.signAdSignBtn = null;
        target.signCheckBox = null;

        // Each anonymous listener captures target, so detaching all four keeps the views from
        // holding the activity after it is unbound.
        protocolView.setOnClickListener(null);
        protocolView = null;
        nextAdView.setOnClickListener(null);
        nextAdView = null;
        adDetailView.setOnClickListener(null);
        adDetailView = null;
        signView.setOnClickListener(null);
        signView = null;
    }
}
