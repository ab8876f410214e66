/*
 * Toggles the face region of a body-part question on each tap. It swaps the head image between
 * empty and filled drawables and adds or removes "Face" in the owner's selected list.
 */
package app.questionnaire.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem;

import java.util.List;

/**
 * Click listener for face selection
 */
public final class FaceClickListener implements View.OnClickListener {
    /**
     * A mutable holder that this listener overwrites with "Face" on every tap; that value is what
     * gets removed or added below.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef selectedArea;
    public final BodyPartViewHolder owner;
    public final View view;
    public final QuestionItem item;

    public FaceClickListener(kotlin.jvm.internal.Ref.ObjectRef selectedArea, BodyPartViewHolder owner, View view, QuestionItem item) {
        this.selectedArea = selectedArea;
        this.owner = owner;
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        selectedArea.element = "Face";
        // Membership in the owner's list decides the toggle, not the image shown: present means
        // deselect, absent means select.
        if (owner.selectedBodyParts.contains("Face")) {
            ((AppCompatImageView) this.view.findViewById(R.id.imageViewHead))
                .setImageDrawable(this.view.getResources().getDrawable(R.drawable.ic_face_empty, null));
            owner.selectedBodyParts.remove(selectedArea.element);
        } else {
            ((AppCompatImageView) this.view.findViewById(R.id.imageViewHead))
                .setImageDrawable(this.view.getResources().getDrawable(R.drawable.ic_face_filled, null));
            ((List) owner.selectedBodyParts).add(selectedArea.element);
        }
        // The whole updated list is written back to the question before the owner is asked to
        // update completeness.
        item.getQuestion().setSelectedBodyPartList(owner.selectedBodyParts);
        owner.updateAnswerComplete(item);
    }
}
