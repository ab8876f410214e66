/*
 * Holds the attribution fields of one campaign, namely source, medium, name, id, content, term and
 * source URL, plus free-form extras, with value-based equality and a readable string form. equals
 * and hashCode both leave sourceUrl out, so two instances that differ only in sourceUrl are equal
 * and hash alike, while toString still prints it.
 */
package campaign.tracking;

import text.StringBuilderUtil;

import java.util.HashMap;
import java.util.Objects;

public class CampaignData {
    /**
     * Starts as an empty map for the no-argument constructor; the full constructor stores the
     * caller's map reference instead, and equals and toString dereference it, so it must not be
     * null there.
     */
    public HashMap<String, String> extras = new HashMap<>();
    public String campaignId;
    public String campaignName;
    public String content;
    public String medium;
    public String source;
    public String sourceUrl;
    public String term;

    public CampaignData() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes rather than using instanceof keeps equality symmetric if a
        // subclass ever appears.
        if (obj == null || CampaignData.class != obj.getClass()) {
            return false;
        }
        CampaignData other = (CampaignData) obj;
        String source = this.source;
        // Each field check treats two nulls as equal and null versus non-null as different.
        if (source == null ? other.source != null : !source.equals(other.source)) {
            return false;
        }
        String medium = this.medium;
        if (medium == null ? other.medium != null : !medium.equals(other.medium)) {
            return false;
        }
        String campaignName = this.campaignName;
        if (campaignName == null ? other.campaignName != null : !campaignName.equals(other.campaignName)) {
            return false;
        }
        String campaignId = this.campaignId;
        if (campaignId == null ? other.campaignId != null : !campaignId.equals(other.campaignId)) {
            return false;
        }
        String content = this.content;
        if (content == null ? other.content != null : !content.equals(other.content)) {
            return false;
        }
        String term = this.term;
        if (term == null ? other.term != null : !term.equals(other.term)) {
            return false;
        }
        return this.extras.equals(other.extras);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals and omits sourceUrl, so equal objects always get equal
        // hashes.
        return Objects.hash(this.source, this.medium, this.campaignName, this.campaignId, this.content, this.term, this.extras);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("{source : '");
        // Each call passes the label of the next field, so fields print in the order source,
        // medium, campaignName, campaignId, sourceUrl, content, term, then extras.
        StringBuilderUtil.append(builder, this.source, '\'', ", medium : '");
        StringBuilderUtil.append(builder, this.medium, '\'', ", campaignName : '");
        StringBuilderUtil.append(builder, this.campaignName, '\'', ", campaignId : '");
        StringBuilderUtil.append(builder, this.campaignId, '\'', ", sourceUrl : '");
        StringBuilderUtil.append(builder, this.sourceUrl, '\'', ", content : '");
        StringBuilderUtil.append(builder, this.content, '\'', ", term : '");
        StringBuilderUtil.append(builder, this.term, '\'', ", extras : ");
        builder.append(this.extras.toString());
        builder.append('}');
        return builder.toString();
    }

    /**
     * Parameter order differs from field order: sourceUrl comes after term.
     */
    public CampaignData(String source, String medium, String campaignName, String campaignId, String content, String term, String sourceUrl, HashMap<String, String> extras) {
        this.source = source;
        this.medium = medium;
        this.campaignName = campaignName;
        this.campaignId = campaignId;
        this.content = content;
        this.term = term;
        this.sourceUrl = sourceUrl;
        this.extras = extras;
    }
}
