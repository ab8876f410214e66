package app.patient.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.alveza.mhcpanel.patient_old_flow.data.model.TagListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The body tags of the follow-up's tag dialog, grouped by body section in the map's order. A tap
 * on a tag checks or unchecks it; selectedBodyTags holds the checked tags, id to name.
 */
public class BodyTagListAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final ArrayList<String> sections;
    public final LinkedHashMap<String, ArrayList<TagListModel>> tagsBySection;
    public final HashMap<Integer, String> selectedBodyTags = new HashMap<>();

    public BodyTagListAdapter(Context context, LinkedHashMap<String, ArrayList<TagListModel>> tagsBySection) {
        this.context = context;
        this.tagsBySection = tagsBySection;
        this.sections = new ArrayList<>(tagsBySection.keySet());
    }

    @Override
    public int getGroupCount() {
        return sections.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return tagsBySection.get(sections.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return sections.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return tagsBySection.get(sections.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return ((TagListModel) getChild(groupPosition, childPosition)).tagId;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(sections.get(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        CheckedTextView tagView = view.findViewById(android.R.id.text1);
        TagListModel tag = (TagListModel) getChild(groupPosition, childPosition);
        tagView.setText(tag.tagName);
        tagView.setChecked(tag.isSelectedTags);
        tagView.setOnClickListener(v -> {
            tag.isSelectedTags = !tag.isSelectedTags;
            if (tag.isSelectedTags) {
                selectedBodyTags.put(tag.tagId, tag.tagName);
            } else {
                selectedBodyTags.remove(tag.tagId);
            }
            tagView.setChecked(tag.isSelectedTags);
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
