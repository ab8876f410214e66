/*
 * Request whose getMethod always returns "GET"; the constructor passes both subcomponents
 * unchanged to BriroNexNudgeKey, and only getMethod is overridden.
 */
package net.rentarex;

import androidx.annotation.NonNull;

import complaint.AddComplaintPhotoSubcomponent;

import followup.FollowUpCaseSubmitSubcomponent;

public class GetRequest extends BriroNexNudgeKey {
  public GetRequest(@NonNull AddComplaintPhotoSubcomponent addComplaintPhotoSubcomponent,
      @NonNull
      FollowUpCaseSubmitSubcomponent followUpCaseSubmitSubcomponent) {
    super(addComplaintPhotoSubcomponent, followUpCaseSubmitSubcomponent);
  }

  @NonNull
  @Override
  public String getMethod() {
    return "GET";
  }
}
