package app.injection3;

import com.alveza.mhcpanel.ui.MainActivity;
import com.alveza.mhcpanel.ui.splash.SplashFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import com.alveza.mhcpanel.common_ui.cropimage.CropImageFragment;
import com.alveza.mhcpanel.common_ui.earningvisbility.GalroTraFragment;
import com.alveza.mhcpanel.common_ui.earningvisbility.propositions.EarningPropositionFragment;
import com.alveza.mhcpanel.common_ui.getverified.GetVerifiedBottomSheet;
import com.alveza.mhcpanel.common_ui.guestlogin.GuestLoginBottomSheet;
import com.alveza.mhcpanel.common_ui.help.GetHelpDialogFragment;
import com.alveza.mhcpanel.common_ui.imageoptions.AddImageBottomSheet;
import com.alveza.mhcpanel.common_ui.language.SelectLanguageActivity;
import com.alveza.mhcpanel.common_ui.language.SelectLanguageFragment;
import com.alveza.mhcpanel.common_ui.maps.MapFragment;
import com.alveza.mhcpanel.common_ui.placepicker.PlacePickerFragment;
import com.alveza.mhcpanel.common_ui.selsaza.SelsaZaBottomSheet;
import com.alveza.mhcpanel.common_ui.webview.faq.FaqWebViewFragment;
import com.alveza.mhcpanel.common_ui.youtubeplayer.YouTubePlayerActivity;
import com.alveza.mhcpanel.common_ui.zoomview.ZoomViewFragment;
import com.alveza.mhcpanel.feature_customers.ui.coupons.intro.CouponsIntroFragment;
import com.alveza.mhcpanel.feature_customers.ui.intro.CustomersIntroFragment;
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment;
import com.alveza.mhcpanel.feature_home.ui.onemg.details.MedicineDetailsFragment;
import com.alveza.mhcpanel.feature_home.ui.onemg.search.SearchMedicinesFragment;
import com.alveza.mhcpanel.feature_home.ui.onemg.substitutelisting.SubstituteListingFragment;
import com.alveza.mhcpanel.feature_home.ui.updateagentdetails.UpdateAgentDetailsFragment;
import com.alveza.mhcpanel.feature_home.ui.uploadproofs.ProofsUploadedDialogFragment;
import com.alveza.mhcpanel.feature_home.ui.verified.VerifiedAnimationFragment;
import com.alveza.mhcpanel.feature_inventory.blank.StoreInventoryBlankFragment;
import com.alveza.mhcpanel.feature_jalrilix.ui.blank.JalriLixBlankFragment;
import com.alveza.mhcpanel.feature_jalrilix.ui.galvevex.GalveVexFragment;
import app.dorvelio.ui.DorveLioFragment;
import com.alveza.mhcpanel.feature_jalrilix.ui.ixnerio.IxneRioFragment;
import com.alveza.mhcpanel.feature_jalrilix.ui.managepayments.ManageJalriLixFragment;
import com.alveza.mhcpanel.feature_jalrilix.ui.onlinepaymentstutorial.JalriLixTutorialFragment;
import com.alveza.mhcpanel.feature_jalrilix.ui.otpsuccessfailure.VpaOtpSuccessFailureFragment;
import com.alveza.mhcpanel.feature_jalrilix.ui.transactiondetails.OnlinePaymentDetailsFragment;
import com.alveza.mhcpanel.feature_jalrilix.ui.verifyotp.VerifyVpaOtpFragment;
import com.alveza.mhcpanel.feature_ledger.dashboard.LedgerDashboardFragment;
import com.alveza.mhcpanel.feature_ledger.transactiondetails.TransactionDetailsFragment;
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment;
import com.alveza.mhcpanel.feature_oms.ui.activeorders.ActiveOrdersFragment;
import com.alveza.mhcpanel.feature_oms.ui.declineorder.DeclineOrderFragment;
import com.alveza.mhcpanel.feature_oms.ui.deliverytimedialog.DeliveryTimeDialogFragment;
import com.alveza.mhcpanel.feature_oms.ui.fenrolix.FenroLixFragment;
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.OrderPricingDetailsFragment;
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.MarkJaldeVoFragment;
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.howtoedit.MarkMedicineTutorialFragment;
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.medicinesubstitutebottomsheet.SubstituteMedicineBottomSheet;
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.physicalprescripitonmedicine.MarkPhysicalPrescriptionFragment;
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment;
import com.alveza.mhcpanel.feature_oms.ui.orderhistory.ClosedOrdersFragment;
import com.alveza.mhcpanel.feature_oms.ui.paymentmode.PaymentModesFragment;
import com.alveza.mhcpanel.feature_oms.ui.reportcustomer.ReportCustomerFragment;
import com.alveza.mhcpanel.feature_oms.ui.reportsuccess.ReportCustomerSuccessFragment;
import com.alveza.mhcpanel.feature_oms.ui.searchorder.BraviLinOrderFragment;
import com.alveza.mhcpanel.feature_oms.ui.viewphysicalprescription.ViewPhysicalPrescriptionFragment;
import com.alveza.mhcpanel.feature_payment.WalletRechargeContainerFragment;
import com.alveza.mhcpanel.feature_payment.failure.WalletFailureFragment;
import com.alveza.mhcpanel.feature_payment.recharge.WalletRechargeFragment;
import com.alveza.mhcpanel.feature_payment.success.WalletSuccessFragment;
import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment;
import com.alveza.mhcpanel.feature_profile.ui.about.AboutFragment;
import com.alveza.mhcpanel.feature_profile.ui.applicationsetting.ApplicationSettingsFragment;
import com.alveza.mhcpanel.feature_profile.ui.logout.LogOutDialogFragment;
import com.alveza.mhcpanel.feature_profile.ui.notificationsetting.NotificationSettingFragment;
import com.alveza.mhcpanel.feature_profile.ui.profile.additionalimages.RenraBexFragment;
import com.alveza.mhcpanel.feature_profile.ui.profile.deliveryoptions.SetupStoreDeliveryOptionsFragment;
import com.alveza.mhcpanel.feature_profile.ui.profile.medicines.SetupStoreDiscountsFragment;
import com.alveza.mhcpanel.feature_profile.ui.profile.payment.SetupStorePaymentsFragment;
import com.alveza.mhcpanel.feature_profile.ui.profile.pictures.QuaraDorFragment;
import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment;
import com.alveza.mhcpanel.feature_profile.ui.suggestion.ApplicationSuggestionsFragment;
import com.alveza.mhcpanel.feature_profile.ui.update.DownloadUpdateFragment;
import com.alveza.mhcpanel.feature_profile.ui.viewprofile.AgentViewProfileFragment;
import com.alveza.mhcpanel.feature_user_session.ui.ConsultationDashboardFragment;
import com.alveza.mhcpanel.feature_user_session.ui.otp.GalreRelFragment;
import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment;
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment;
import com.alveza.mhcpanel.feature_wallet.ui.pandetails.PanCardDetailsFragment;
import com.alveza.mhcpanel.feature_wallet.ui.paymentcycle.WalletPaymentCycleFragment;
import com.alveza.mhcpanel.feature_wallet.ui.payouts.PayoutsFragment;
import com.alveza.mhcpanel.feature_welvivik.ui.aayucardagenttransactions.WelviVikAgentTransactionsFragment;
import com.alveza.mhcpanel.feature_welvivik.ui.aayucardplandetails.WelviVikPlanDetailsDialogFragment;
import com.alveza.mhcpanel.feature_welvivik.ui.enteraayucustomerdetail.EnterAayuCustomerDetailFragment;
import com.alveza.mhcpanel.feature_welvivik.ui.enteraayucustomerdetail.confirmationdialog.ConfirmationDialogFragment;
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucard.SellWelviVikFragment;
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucardsuccess.SellWelviVikSuccessFragment;
import com.alveza.mhcpanel.feature_welvivik.ui.sellcardbottomsheet.SellCardBottomSheet;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.searchcomplaints.SearchComplaintsActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.addphoto.AddComplaintPhotoFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.askForAlternateNumber.AskForAlternateNumberFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.askForHospitalLocation.FollowUpAskForHospitalLocationFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.chiefcomplaints.ChiefComplaintsFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmdrfragment.ConfirmDrFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmpayment.ConfirmPaymentFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.followupcasesubmit.FollowUpCaseSubmitFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.newcomplaints.AddNewComplaintsFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.patientcurrentconditions.CurrentConditionFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptioncheck.PrescriptionCheckFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptionlistfragment.PrescriptionListFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.showconsultationdetails.ShowConsultationFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.sideeffectdetails.AddSideEffectFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCReviewFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.rmc_question.RMCQuestionFragment;
import com.alveza.mhcpanel.ui.dashboard.distributor.DistributorDashboardFragment;
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment;
import com.alveza.mhcpanel.ui.loginregistration.LoginRegistrationFragment;
import com.alveza.mhcpanel.ui.loginregistration.directlogin.DirectLoginFragment;
import com.alveza.mhcpanel.ui.loginregistration.loginselection.LoginSelectionFragment;
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment;
import com.alveza.mhcpanel.ui.loginregistration.register.RegistrationFragment;
import com.alveza.mhcpanel.ui.notificationsandoffers.NotificationsAndOffersFragment;
import com.alveza.mhcpanel.ui.notificationsandoffers.offers.OfferNotificationsFragment;
import com.alveza.mhcpanel.ui.notificationsandoffers.transactional.AgentNotificationsFragment;

/**
 * The activities, fragments and services that dagger.android injects: one injector each.
 */
@Module
public interface AndroidInjectorBindings {

   @ContributesAndroidInjector
   MainActivity mainActivity();

   @ContributesAndroidInjector
   SplashFragment splashFragment();

   @ContributesAndroidInjector
   CropImageFragment cropImageFragment();

   @ContributesAndroidInjector
   GalroTraFragment galroTraFragment();

   @ContributesAndroidInjector
   EarningPropositionFragment earningPropositionFragment();

   @ContributesAndroidInjector
   GetVerifiedBottomSheet getVerifiedBottomSheet();

   @ContributesAndroidInjector
   GuestLoginBottomSheet guestLoginBottomSheet();

   @ContributesAndroidInjector
   GetHelpDialogFragment getHelpDialogFragment();

   @ContributesAndroidInjector
   AddImageBottomSheet addImageBottomSheet();

   @ContributesAndroidInjector
   SelectLanguageActivity selectLanguageActivity();

   @ContributesAndroidInjector
   SelectLanguageFragment selectLanguageFragment();

   @ContributesAndroidInjector
   MapFragment mapFragment();

   @ContributesAndroidInjector
   PlacePickerFragment placePickerFragment();

   @ContributesAndroidInjector
   SelsaZaBottomSheet selsaZaBottomSheet();

   @ContributesAndroidInjector
   FaqWebViewFragment faqWebViewFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.common_ui.webview.inappbrowser.InAppBrowserFragment inAppBrowserFragment();

   @ContributesAndroidInjector
   YouTubePlayerActivity youTubePlayerActivity();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.common_ui.youtubeplayer.fragment.YouTubePlayerFragment youTubePlayerFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.common_ui.youtubeplayer.dialog.YouTubePlayerDialogFragment youTubePlayerDialogFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.common_ui.webview.distributorproducts.DistributorWebViewFragment distributorWebViewFragment();

   @ContributesAndroidInjector
   ZoomViewFragment zoomViewFragment();

   @ContributesAndroidInjector
   CouponsIntroFragment couponsIntroFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.coupons.onboarding.CouponsBoardingFragment couponsBoardingFragment();

   @ContributesAndroidInjector
   CustomersIntroFragment customersIntroFragment();

   @ContributesAndroidInjector
   HomeFragment homeFragment();

   @ContributesAndroidInjector
   MedicineDetailsFragment medicineDetailsFragment();

   @ContributesAndroidInjector
   SearchMedicinesFragment searchMedicinesFragment();

   @ContributesAndroidInjector
   SubstituteListingFragment substituteListingFragment();

   @ContributesAndroidInjector
   UpdateAgentDetailsFragment updateAgentDetailsFragment();

   @ContributesAndroidInjector
   ProofsUploadedDialogFragment proofsUploadedDialogFragment();

   @ContributesAndroidInjector
   VerifiedAnimationFragment verifiedAnimationFragment();

   @ContributesAndroidInjector
   StoreInventoryBlankFragment storeInventoryBlankFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_inventory.listing.StoreInventoryListingFragment storeInventoryListingFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_inventory.bulkupload.StoreInventoryBulkUploadFragment storeInventoryBulkUploadFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_inventory.search.StoreInventorySearchFragment storeInventorySearchFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_inventory.addupdate.StoreInventoryAddUpdateFragment storeInventoryAddUpdateFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_inventory.packaging.StoreInventoryPackagingFragment storeInventoryPackagingFragment();

   @ContributesAndroidInjector
   JalriLixBlankFragment jalriLixBlankFragment();

   @ContributesAndroidInjector
   GalveVexFragment galveVexFragment();

   @ContributesAndroidInjector
   DorveLioFragment dorveLioFragment();

   @ContributesAndroidInjector
   IxneRioFragment ixneRioFragment();

   @ContributesAndroidInjector
   ManageJalriLixFragment manageJalriLixFragment();

   @ContributesAndroidInjector
   JalriLixTutorialFragment jalriLixTutorialFragment();

   @ContributesAndroidInjector
   VpaOtpSuccessFailureFragment vpaOtpSuccessFailureFragment();

   @ContributesAndroidInjector
   OnlinePaymentDetailsFragment onlinePaymentDetailsFragment();

   @ContributesAndroidInjector
   VerifyVpaOtpFragment verifyVpaOtpFragment();

   @ContributesAndroidInjector
   LedgerDashboardFragment ledgerDashboardFragment();

   @ContributesAndroidInjector
   TransactionDetailsFragment transactionDetailsFragment();

   @ContributesAndroidInjector
   OmsOrdersFragment omsOrdersFragment();

   @ContributesAndroidInjector
   ActiveOrdersFragment activeOrdersFragment();

   @ContributesAndroidInjector
   DeclineOrderFragment declineOrderFragment();

   @ContributesAndroidInjector
   DeliveryTimeDialogFragment deliveryTimeDialogFragment();

   @ContributesAndroidInjector
   FenroLixFragment fenroLixFragment();

   @ContributesAndroidInjector
   OrderPricingDetailsFragment orderPricingDetailsFragment();

   @ContributesAndroidInjector
   MarkJaldeVoFragment markJaldeVoFragment();

   @ContributesAndroidInjector
   MarkMedicineTutorialFragment markMedicineTutorialFragment();

   @ContributesAndroidInjector
   SubstituteMedicineBottomSheet substituteMedicineBottomSheet();

   @ContributesAndroidInjector
   MarkPhysicalPrescriptionFragment markPhysicalPrescriptionFragment();

   @ContributesAndroidInjector
   OrderDetailsFragment orderDetailsFragment();

   @ContributesAndroidInjector
   ClosedOrdersFragment closedOrdersFragment();

   @ContributesAndroidInjector
   PaymentModesFragment paymentModesFragment();

   @ContributesAndroidInjector
   ReportCustomerFragment reportCustomerFragment();

   @ContributesAndroidInjector
   ReportCustomerSuccessFragment reportCustomerSuccessFragment();

   @ContributesAndroidInjector
   BraviLinOrderFragment braviLinOrderFragment();

   @ContributesAndroidInjector
   ViewPhysicalPrescriptionFragment viewPhysicalPrescriptionFragment();

   @ContributesAndroidInjector
   WalletRechargeContainerFragment walletRechargeContainerFragment();

   @ContributesAndroidInjector
   WalletFailureFragment walletFailureFragment();

   @ContributesAndroidInjector
   WalletRechargeFragment walletRechargeFragment();

   @ContributesAndroidInjector
   WalletSuccessFragment walletSuccessFragment();

   @ContributesAndroidInjector
   AccountSettingFragment accountSettingFragment();

   @ContributesAndroidInjector
   AboutFragment aboutFragment();

   @ContributesAndroidInjector
   ApplicationSettingsFragment applicationSettingsFragment();

   @ContributesAndroidInjector
   LogOutDialogFragment logOutDialogFragment();

   @ContributesAndroidInjector
   NotificationSettingFragment notificationSettingFragment();

   @ContributesAndroidInjector
   RenraBexFragment renraBexFragment();

   @ContributesAndroidInjector
   SetupStoreDeliveryOptionsFragment setupStoreDeliveryOptionsFragment();

   @ContributesAndroidInjector
   SetupStoreDiscountsFragment setupStoreDiscountsFragment();

   @ContributesAndroidInjector
   SetupStorePaymentsFragment setupStorePaymentsFragment();

   @ContributesAndroidInjector
   QuaraDorFragment quaraDorFragment();

   @ContributesAndroidInjector
   SetupStoreTimingsFragment setupStoreTimingsFragment();

   @ContributesAndroidInjector
   ApplicationSuggestionsFragment applicationSuggestionsFragment();

   @ContributesAndroidInjector
   DownloadUpdateFragment downloadUpdateFragment();

   @ContributesAndroidInjector
   AgentViewProfileFragment agentViewProfileFragment();

   @ContributesAndroidInjector
   ConsultationDashboardFragment consultationDashboardFragment();

   @ContributesAndroidInjector
   GalreRelFragment galreRelFragment();

   @ContributesAndroidInjector
   PatientRegisterFragment patientRegisterFragment();

   @ContributesAndroidInjector
   TordaLiaFragment tordaLiaFragment();

   @ContributesAndroidInjector
   PanCardDetailsFragment panCardDetailsFragment();

   @ContributesAndroidInjector
   WalletPaymentCycleFragment walletPaymentCycleFragment();

   @ContributesAndroidInjector
   PayoutsFragment payoutsFragment();

   @ContributesAndroidInjector
   WelviVikAgentTransactionsFragment welviVikAgentTransactionsFragment();

   @ContributesAndroidInjector
   WelviVikPlanDetailsDialogFragment welviVikPlanDetailsDialogFragment();

   @ContributesAndroidInjector
   EnterAayuCustomerDetailFragment enterAayuCustomerDetailFragment();

   @ContributesAndroidInjector
   ConfirmationDialogFragment confirmationDialogFragment();

   @ContributesAndroidInjector
   SellWelviVikFragment sellWelviVikFragment();

   @ContributesAndroidInjector
   SellWelviVikSuccessFragment sellWelviVikSuccessFragment();

   @ContributesAndroidInjector
   SellCardBottomSheet sellCardBottomSheet();

   @ContributesAndroidInjector
   FollowupActivity followupActivity();

   @ContributesAndroidInjector
   SearchComplaintsActivity searchComplaintsActivity();

   @ContributesAndroidInjector
   AddComplaintPhotoFragment addComplaintPhotoFragment();

   @ContributesAndroidInjector
   AskForAlternateNumberFragment askForAlternateNumberFragment();

   @ContributesAndroidInjector
   FollowUpAskForHospitalLocationFragment followUpAskForHospitalLocationFragment();

   @ContributesAndroidInjector
   ChiefComplaintsFragment chiefComplaintsFragment();

   @ContributesAndroidInjector
   ConfirmDrFragment confirmDrFragment();

   @ContributesAndroidInjector
   ConfirmPaymentFragment confirmPaymentFragment();

   @ContributesAndroidInjector
   FollowUpCaseSubmitFragment followUpCaseSubmitFragment();

   @ContributesAndroidInjector
   AddNewComplaintsFragment addNewComplaintsFragment();

   @ContributesAndroidInjector
   CurrentConditionFragment currentConditionFragment();

   @ContributesAndroidInjector
   PrescriptionCheckFragment prescriptionCheckFragment();

   @ContributesAndroidInjector
   PrescriptionListFragment prescriptionListFragment();

   @ContributesAndroidInjector
   ShowConsultationFragment showConsultationFragment();

   @ContributesAndroidInjector
   AddSideEffectFragment addSideEffectFragment();

   @ContributesAndroidInjector
   RMCReviewFragment rMCReviewFragment();

   @ContributesAndroidInjector
   RMCQuestionFragment rMCQuestionFragment();

   @ContributesAndroidInjector
   DistributorDashboardFragment distributorDashboardFragment();

   @ContributesAndroidInjector
   PharmacyDashboardFragment pharmacyDashboardFragment();

   @ContributesAndroidInjector
   LoginRegistrationFragment loginRegistrationFragment();

   @ContributesAndroidInjector
   DirectLoginFragment directLoginFragment();

   @ContributesAndroidInjector
   LoginSelectionFragment loginSelectionFragment();

   @ContributesAndroidInjector
   LordeNixVerificationFragment lordeNixVerificationFragment();

   @ContributesAndroidInjector
   RegistrationFragment registrationFragment();

   @ContributesAndroidInjector
   NotificationsAndOffersFragment notificationsAndOffersFragment();

   @ContributesAndroidInjector
   OfferNotificationsFragment offerNotificationsFragment();

   @ContributesAndroidInjector
   AgentNotificationsFragment agentNotificationsFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.customers.CustomersFragment customersFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.coupons.otp.CustomerCouponOtpFragment customerCouponOtpFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.addnewcustomer.AddNewCustomerFragment addNewCustomerFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.fenranix.dashboard.ZenleRexFragment zenleRexFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.fenranix.storephoto.StorePhotoDocumentFragment storePhotoDocumentFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.fenranix.valmevo.ValmeVoDocumentFragment valmeVoDocumentFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.fenranix.daldavel.DaldaVelDocumentFragment daldaVelDocumentFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.fenranix.instructions.DocumentInstructionsFragment documentInstructionsFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_wallet.ui.insightsdashboard.InsightsDashboardFragment insightsDashboardFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_home.ui.health_id.HealthIdFragment healthIdFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_wallet.ui.insightsintro.InsightsIntroFragment insightsIntroFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_wallet.ui.insightsdetails.InsightsDetailsFragment insightsDetailsFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.profile.CustomerProfileFragment customerProfileFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.duereminder.DueRemindersFragment dueRemindersFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.addnewduereminder.AddNewDueReminderFragment addNewDueReminderFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.evrevik.EvreVikFragment evreVikFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_oms.ui.order.OrderContainerFragment orderContainerFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_oms.ui.viewerx.ViewErxFragment viewErxFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.schedulereminder.DueReminderDetailsFragment dueReminderDetailsFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_website.ui.visitwebsite.VisitMyWebsiteFragment visitMyWebsiteFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_website.ui.intro.StoreBelleRoFragment storeBelleRoFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_website.ui.success.WebsiteActivationSuccessFragment websiteActivationSuccessFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_website.ui.dashboard.WebsiteDashboardFragment websiteDashboardFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_poster.brironex.listing.BriroNexListingFragment briroNexListingFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_poster.obbelix.ObbeLixFragment obbeLixFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_poster.brironex.dashboard.BriroNexDashboardFragment briroNexDashboardFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_poster.brironex.preview.BriroNexPreviewFragment briroNexPreviewFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_poster.custom.CustomPosterFragment customPosterFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_poster.success.BriroNexSuccessFragment briroNexSuccessFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_poster.unlock.UnlockPostersFragment unlockPostersFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.coupons.dashboard.CustomerCouponDashboardFragment customerCouponDashboardFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.coupons.buynewcoupons.BuyNewCouponsFragment buyNewCouponsFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.coupons.details.CouponDetailsFragment couponDetailsFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.coupons.activation_success.CustomerCouponActivationSuccessFragment customerCouponActivationSuccessFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.coupons.customer_coupon_details.CustomerCouponDetailsFragment customerCouponDetailsFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.coupons.selectcustomer.SelectCouponCustomerFragment selectCouponCustomerFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.coupons.change_customer.ChangeCouponCustomerFragment changeCouponCustomerFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_website.ui.edit.EditStoreWebsiteFragment editStoreWebsiteFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_prime.ui.benefits.SubscriptionBenefitsFragment subscriptionBenefitsFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_prime.ui.comparison.SubscriptionsComparisonFragment subscriptionsComparisonFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_prime.ui.postpurchase.SubscriptionPostPurchaseFragment subscriptionPostPurchaseFragment();

   @ContributesAndroidInjector
   feature.prime.plans.SubscriptionPlansFragment subscriptionPlansFragment();

   @ContributesAndroidInjector
   com.alveza.aayuabhm.abhm.ui.dhi.healthid.HealthIdFragment abhmHealthIdFragment();

   @ContributesAndroidInjector
   com.alveza.aayuabhm.abhm.ui.dhi.viewhealthid.ViewHealthIdFragment viewHealthIdFragment();

   @ContributesAndroidInjector
   com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpFragment healthIdOtpFragment();

   @ContributesAndroidInjector
   com.alveza.aayuabhm.abhm.ui.dhi.login.aadhar.AadhaarNumberLoginFragment aadhaarNumberLoginFragment();

   @ContributesAndroidInjector
   com.alveza.aayuabhm.abhm.ui.dhi.dhidashboard.DhiDashboardFragment dhiDashboardFragment();

   @ContributesAndroidInjector
   com.alveza.aayuabhm.abhm.ui.dhi.info.DhiInfoSheetFragment dhiInfoSheetFragment();

   @ContributesAndroidInjector
   com.alveza.aayuabhm.abhm.ui.dhi.login.mobilenumber.MobileNumberLoginFragment mobileNumberLoginFragment();

   @ContributesAndroidInjector
   com.alveza.aayuabhm.abhm.ui.dhi.login.phr.PhrAddressLoginFragment phrAddressLoginFragment();

   @ContributesAndroidInjector
   com.alveza.aayuabhm.abhm.ui.dhi.share.DhiShareFragment dhiShareFragment();

   @ContributesAndroidInjector
   com.alveza.aayuabhm.abhm.ui.dhi.phraddress.DorveLioPhrAddressFragment dorveLioPhrAddressFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.contactList.ContactListFragment contactListFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.onboarding.CustomersBoardingFragment customersBoardingFragment();

   @ContributesAndroidInjector
   com.alveza.mhcpanel.feature_customers.ui.search.CustomerSearchFragment customerSearchFragment();
}
