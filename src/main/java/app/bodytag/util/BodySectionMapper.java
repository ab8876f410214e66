/*
 * Turns a UI body section into the backend section names it stands for, by comparing its id with
 * the ids of the fixed sections held in UiSections. Only the id is compared, so the labels of the
 * passed section play no part in the mapping.
 */
package app.bodytag.util;

import com.alveza.mhcpanel.patient_old_flow.data.model.BodySection;

public class BodySectionMapper {
    /**
     * Builds a new array on each call; for example, a section with id 4 yields {"Gynaecological",
     * "Pelvis"}, the only case with two names. The result is never null, because every branch
     * either assigns the array or throws.
     */
    public static String[] mapToBackend(BodySection section) {
        String[] backendSections = null;
        if (section.getId() == UiSections.headAndNeck.getId()) {
            backendSections = new String[]{"Head & Neck"};
        } else if (section.getId() == UiSections.chest.getId()) {
            backendSections = new String[]{"Chest"};
        } else if (section.getId() == UiSections.abdomen.getId()) {
            backendSections = new String[]{"Abdomen"};
        } else if (section.getId() == UiSections.pelvis.getId()) {
            backendSections = new String[]{"Gynaecological", "Pelvis"};
        } else if (section.getId() == UiSections.common.getId()) {
            backendSections = new String[]{"Common"};
        } else if (section.getId() == UiSections.skin.getId()) {
            backendSections = new String[]{"Skin"};
        } else if (section.getId() == UiSections.blood.getId()) {
            backendSections = new String[]{"Blood"};
        } else if (section.getId() == UiSections.bonesAndMuscles.getId()) {
            backendSections = new String[]{"Bone & Muscles"};
        } else {
            // Any id outside 1 to 8 ends here, so an unmapped section fails loudly instead of
            // returning an empty result.
            throw new IllegalArgumentException("UI section (" + section + ") not mapped with any backend section.");
        }
        return backendSections;
    }

    /**
     * Fixed UI sections with ids 1 to 8, each carrying an English label and a second label;
     * mapToBackend depends on these ids staying distinct.
     */
    public static class UiSections {
        public static final BodySection headAndNeck = new BodySection(1, "Head And Neck","सिर व गर्दन");
        public static final BodySection chest = new BodySection(2, "Chest","छाती");
        public static final BodySection abdomen = new BodySection(3, "Abdomen","पेट");
        public static final BodySection pelvis = new BodySection(4, "Pelvis","श्रोणि");
        public static final BodySection common = new BodySection(5, "Common Problems","सामान्य समस्याएं/ परेशानियां");
        public static final BodySection skin = new BodySection(6, "Skin","त्वचा");
        public static final BodySection blood = new BodySection(7, "Blood","खून");
        public static final BodySection bonesAndMuscles = new BodySection(8, "Bones And Muscles","हड्डी व मांसपेशी");
    }
}
