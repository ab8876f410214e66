/*
 * Declares the binding type for an increase-income options card. It holds the card, title and
 * subtitle texts, action button, options list and a Group of views. It also has public fields for
 * the options data and the click listener, whose setters are left abstract for a concrete binding
 * to implement.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig;

import app.ui.animation.DashboardAdapter;

public abstract class IncreaseIncomeOptionsBaseBinding extends ViewDataBinding {
    /**
     * Public and mutable; the base class itself never reads it or the listener below.
     */
    public DashboardConfig.IncreaseIncomeOptions increaseIncomeOptions;
    public DashboardAdapter.DetailedActionListener clickListener;
    /**
     * A ConstraintLayout Group applies visibility to all the views it references as one unit.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final RecyclerView optionsList;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialCardView card;

    /**
     * Every stored view field is final and set once here, so the references stay fixed for the
     * binding's whole life.
     */
    public IncreaseIncomeOptionsBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LottieAnimationView gradientLottieView, ConstraintLayout layout,
            Group group, RecyclerView optionsList, MaterialButton actionButton,
            MaterialTextView titleText, MaterialTextView subtitleText, MaterialCardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.optionsList = optionsList;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.card = card;
    }

    public abstract void setIncreaseIncomeOptions(@Nullable DashboardConfig.IncreaseIncomeOptions increaseIncomeOptions);
    public abstract void setClickListener(@Nullable DashboardAdapter.DetailedActionListener clickListener);
}
