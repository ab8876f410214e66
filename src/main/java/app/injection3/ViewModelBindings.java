package app.injection3;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.Multibinds;
import splash.SplashViewModel;
import accountsetting.AccountSettingViewModel;
import activeorders.ActiveOrdersViewModel;
import agentprofile.AgentViewProfileViewModel;
import agentregistration.RegistrationViewModel;
import alvodor.AlvoDorViewModel;
import app.agent.AgentSession;
import app.agentnotifications.AgentRepository;
import app.base.AppViewModel;
import app.callbacks.MapViewModel;
import app.click3.AddImageBottomSheetViewModel;
import app.clicks.TordaLiaViewModel;
import app.component.SellWelviVikViewModel;
import app.coupons3.CouponsIntroViewModel;
import app.cropimage.CropImageViewModel;
import app.dashboard.DashboardViewModel;
import app.declineorder.DeclineOrderViewModel;
import app.di.ContentWrapper;
import app.di5.HomeViewModel;
import app.di6.SearchMedicinesViewModel;
import app.earning.ui.EarningPropositionViewModel;
import app.factories2.WalletSuccessViewModel;
import app.galrotra.GalroTraViewModel;
import app.help.GetHelpViewModel;
import app.language.SelectLanguageViewModel;
import app.listeners3.FaqWebViewViewModel;
import app.login.selection.LoginSelectionViewModel;
import app.lordenix.LordeNixVerificationViewModel;
import app.main.MainViewModel;
import app.managepayments.ManageJalriLixViewModel;
import app.medicine.MedicineDetailsViewModel;
import app.notifications.NotificationsAndOffersViewModel;
import app.notifications.offers.OfferNotificationViewModel;
import app.oms.OmsOrdersViewModel;
import app.oms.markavailability.MarkJaldeVoViewModel;
import app.orderhistory.viewmodel.ClosedOrdersViewModel;
import app.patientregister.PatientRegisterViewModel;
import app.paymentmode.PaymentModeViewModel;
import app.prescription.followup.PrescriptionViewModel;
import app.profile.ScheduleSettingsViewModel;
import app.profile.discounts.DeliveryOptionsEditViewModel;
import app.profile.timing.SetupStoreTimingsViewModel;
import app.questionnaire.QuestionnaireViewModel;
import app.reportcustomer.ReportCustomerViewModel;
import app.service.TransactionDetailsViewModel;
import app.settings.navigation.NavigationViewModel;
import app.suggestion.submit.ApplicationSuggestionsViewModel;
import app.ui.handlers.QuaraDorViewModel;
import app.updateagent.UpdateAgentDetailsViewModel;
import app.verified.VerifiedAnimationViewModel;
import app.viewmodel.otp.VerifyVpaOtpViewModel;
import app.viewmodel.status.OnlinePaymentDetailsViewModel;
import app.viewmodel.success.VpaOtpSuccessFailureViewModel;
import app.wallet.WalletPaymentCycleViewModel;
import app.wallet.recharge.WalletRechargeViewModel;
import app.wallet2.WalletPaymentViewModel;
import app.welvivik.agenttransactions.WelviVikAgentTransactionsViewModel;
import app.welvivik.sellcard.SellCardBottomSheetViewModel;
import bravilin.BraviLinOrderViewModel;
import confirmdr.ConfirmDrViewModel;
import consultation.dashboard.ConsultationDashboardViewModel;
import deliverytime.DeliveryTimeViewModel;
import directlogin.DirectLoginViewModel;
import dorrelio.DorreLioViewModelWrapper;
import feature.jalrilix.tutorial.JalriLixTutorialViewModel;
import app.helpers.GalveVexViewModel;
import followupfee.ConfirmPaymentViewModel;
import followupsubmit.BriroNexNudgeKey;
import galrerel.GalreRelViewModel;
import intro.CustomersIntroViewModel;
import inventory.blank.model.StoreInventoryBlankViewModel;
import ixnerio.IxneRioViewModel;
import jalrilix.blank.AgentViewModel;
import ledger.dashboard.LedgerDashboardViewModel;
import notificationsetting.NotificationSettingViewModel;
import oms.chat.FenroLixViewModel;
import oms.physicalprescription.MarkPrescriptionViewModel;
import order.details.OrderDetailsViewModel;
import orderpricing.OrderPricingDetailViewModel;
import pancard.ui.PanCardDetailsViewModel;
import payouts.PayoutsViewModel;
import profile.update.DownloadUpdateViewModel;
import provider.FollowUpViewModel;
import renrabex.RenraBexViewModel;
import selsaza.SelsaZaViewModel;
import signin.AgentSignInViewModel;
import store.deliveryoptions.SetupStoreDeliveryOptionsViewModel;
import substitutes.MedicineSubstitutesViewModel;
import viewmodel.ChiefComplaintsViewModel;
import welvivik.customerdetail.EnterCustomerDetailViewModel;
import welvivik.success.SellWelviVikSuccessViewModel;
import zoomview.ZoomViewFragmentViewModel;

/**
 * The ViewModels that viewmodel.ViewModelFactory creates, each bound into its map under its
 * class.
 */
@Module
public interface ViewModelBindings {

   @Multibinds
   Map<Class<?>, ViewModel> viewModels();

   @Binds
   @IntoMap
   @ClassKey(SplashViewModel.class)
   ViewModel splashViewModel(SplashViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(AccountSettingViewModel.class)
   ViewModel accountSettingViewModel(AccountSettingViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(ActiveOrdersViewModel.class)
   ViewModel activeOrdersViewModel(ActiveOrdersViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(AgentViewProfileViewModel.class)
   ViewModel agentViewProfileViewModel(AgentViewProfileViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(RegistrationViewModel.class)
   ViewModel registrationViewModel(RegistrationViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(AlvoDorViewModel.class)
   ViewModel alvoDorViewModel(AlvoDorViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(AgentSession.class)
   ViewModel agentSession(AgentSession viewModel);

   @Binds
   @IntoMap
   @ClassKey(AgentRepository.class)
   ViewModel agentRepository(AgentRepository viewModel);

   @Binds
   @IntoMap
   @ClassKey(AppViewModel.class)
   ViewModel appViewModel(AppViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(MapViewModel.class)
   ViewModel mapViewModel(MapViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(AddImageBottomSheetViewModel.class)
   ViewModel addImageBottomSheetViewModel(AddImageBottomSheetViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(TordaLiaViewModel.class)
   ViewModel tordaLiaViewModel(TordaLiaViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(SellWelviVikViewModel.class)
   ViewModel sellWelviVikViewModel(SellWelviVikViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(CouponsIntroViewModel.class)
   ViewModel couponsIntroViewModel(CouponsIntroViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.adapter.FeatureViewModel.class)
   ViewModel featureViewModel(app.adapter.FeatureViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(CropImageViewModel.class)
   ViewModel cropImageViewModel(CropImageViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(DashboardViewModel.class)
   ViewModel dashboardViewModel(DashboardViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(DeclineOrderViewModel.class)
   ViewModel declineOrderViewModel(DeclineOrderViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(ContentWrapper.class)
   ViewModel contentWrapper(ContentWrapper viewModel);

   @Binds
   @IntoMap
   @ClassKey(HomeViewModel.class)
   ViewModel homeViewModel(HomeViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(SearchMedicinesViewModel.class)
   ViewModel searchMedicinesViewModel(SearchMedicinesViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(EarningPropositionViewModel.class)
   ViewModel earningPropositionViewModel(EarningPropositionViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(WalletSuccessViewModel.class)
   ViewModel walletSuccessViewModel(WalletSuccessViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(GalroTraViewModel.class)
   ViewModel galroTraViewModel(GalroTraViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(GetHelpViewModel.class)
   ViewModel getHelpViewModel(GetHelpViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(SelectLanguageViewModel.class)
   ViewModel selectLanguageViewModel(SelectLanguageViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(FaqWebViewViewModel.class)
   ViewModel faqWebViewViewModel(FaqWebViewViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.di4.DistributorWebViewModel.class)
   ViewModel distributorWebViewModel(app.di4.DistributorWebViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(LoginSelectionViewModel.class)
   ViewModel loginSelectionViewModel(LoginSelectionViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(LordeNixVerificationViewModel.class)
   ViewModel lordeNixVerificationViewModel(LordeNixVerificationViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(MainViewModel.class)
   ViewModel mainViewModel(MainViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(ManageJalriLixViewModel.class)
   ViewModel manageJalriLixViewModel(ManageJalriLixViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(MedicineDetailsViewModel.class)
   ViewModel medicineDetailsViewModel(MedicineDetailsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(NotificationsAndOffersViewModel.class)
   ViewModel notificationsAndOffersViewModel(NotificationsAndOffersViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(OfferNotificationViewModel.class)
   ViewModel offerNotificationViewModel(OfferNotificationViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(OmsOrdersViewModel.class)
   ViewModel omsOrdersViewModel(OmsOrdersViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(MarkJaldeVoViewModel.class)
   ViewModel markJaldeVoViewModel(MarkJaldeVoViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(ClosedOrdersViewModel.class)
   ViewModel closedOrdersViewModel(ClosedOrdersViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(PatientRegisterViewModel.class)
   ViewModel patientRegisterViewModel(PatientRegisterViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(PaymentModeViewModel.class)
   ViewModel paymentModeViewModel(PaymentModeViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(PrescriptionViewModel.class)
   ViewModel prescriptionViewModel(PrescriptionViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(ScheduleSettingsViewModel.class)
   ViewModel scheduleSettingsViewModel(ScheduleSettingsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(DeliveryOptionsEditViewModel.class)
   ViewModel deliveryOptionsEditViewModel(DeliveryOptionsEditViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(SetupStoreTimingsViewModel.class)
   ViewModel setupStoreTimingsViewModel(SetupStoreTimingsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(QuestionnaireViewModel.class)
   ViewModel questionnaireViewModel(QuestionnaireViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(ReportCustomerViewModel.class)
   ViewModel reportCustomerViewModel(ReportCustomerViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(TransactionDetailsViewModel.class)
   ViewModel transactionDetailsViewModel(TransactionDetailsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(NavigationViewModel.class)
   ViewModel navigationViewModel(NavigationViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(ApplicationSuggestionsViewModel.class)
   ViewModel applicationSuggestionsViewModel(ApplicationSuggestionsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(QuaraDorViewModel.class)
   ViewModel quaraDorViewModel(QuaraDorViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(UpdateAgentDetailsViewModel.class)
   ViewModel updateAgentDetailsViewModel(UpdateAgentDetailsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(VerifiedAnimationViewModel.class)
   ViewModel verifiedAnimationViewModel(VerifiedAnimationViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(VerifyVpaOtpViewModel.class)
   ViewModel verifyVpaOtpViewModel(VerifyVpaOtpViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(OnlinePaymentDetailsViewModel.class)
   ViewModel onlinePaymentDetailsViewModel(OnlinePaymentDetailsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(VpaOtpSuccessFailureViewModel.class)
   ViewModel vpaOtpSuccessFailureViewModel(VpaOtpSuccessFailureViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(WalletPaymentCycleViewModel.class)
   ViewModel walletPaymentCycleViewModel(WalletPaymentCycleViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(WalletRechargeViewModel.class)
   ViewModel walletRechargeViewModel(WalletRechargeViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(WalletPaymentViewModel.class)
   ViewModel walletPaymentViewModel(WalletPaymentViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(WelviVikAgentTransactionsViewModel.class)
   ViewModel welviVikAgentTransactionsViewModel(WelviVikAgentTransactionsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(SellCardBottomSheetViewModel.class)
   ViewModel sellCardBottomSheetViewModel(SellCardBottomSheetViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(BraviLinOrderViewModel.class)
   ViewModel braviLinOrderViewModel(BraviLinOrderViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(ConfirmDrViewModel.class)
   ViewModel confirmDrViewModel(ConfirmDrViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(ConsultationDashboardViewModel.class)
   ViewModel consultationDashboardViewModel(ConsultationDashboardViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(DeliveryTimeViewModel.class)
   ViewModel deliveryTimeViewModel(DeliveryTimeViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(DirectLoginViewModel.class)
   ViewModel directLoginViewModel(DirectLoginViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(DorreLioViewModelWrapper.class)
   ViewModel dorreLioViewModelWrapper(DorreLioViewModelWrapper viewModel);

   @Binds
   @IntoMap
   @ClassKey(JalriLixTutorialViewModel.class)
   ViewModel jalriLixTutorialViewModel(JalriLixTutorialViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(GalveVexViewModel.class)
   ViewModel galveVexViewModel(GalveVexViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(ConfirmPaymentViewModel.class)
   ViewModel confirmPaymentViewModel(ConfirmPaymentViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(BriroNexNudgeKey.class)
   ViewModel briroNexNudgeKey(BriroNexNudgeKey viewModel);

   @Binds
   @IntoMap
   @ClassKey(GalreRelViewModel.class)
   ViewModel galreRelViewModel(GalreRelViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(CustomersIntroViewModel.class)
   ViewModel customersIntroViewModel(CustomersIntroViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(StoreInventoryBlankViewModel.class)
   ViewModel storeInventoryBlankViewModel(StoreInventoryBlankViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.inventory.listing.StoreInventoryListingViewModel.class)
   ViewModel storeInventoryListingViewModel(app.inventory.listing.StoreInventoryListingViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(inventory.bulkupload.StoreInventoryBulkUploadViewModel.class)
   ViewModel storeInventoryBulkUploadViewModel(inventory.bulkupload.StoreInventoryBulkUploadViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.inventory.search.StoreInventorySearchViewModel.class)
   ViewModel storeInventorySearchViewModel(app.inventory.search.StoreInventorySearchViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(addupdate.StoreInventoryAddUpdateViewModel.class)
   ViewModel storeInventoryAddUpdateViewModel(addupdate.StoreInventoryAddUpdateViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(inventory.packaging.StoreInventoryPackagingViewModel.class)
   ViewModel storeInventoryPackagingViewModel(inventory.packaging.StoreInventoryPackagingViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(IxneRioViewModel.class)
   ViewModel ixneRioViewModel(IxneRioViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(AgentViewModel.class)
   ViewModel agentViewModel(AgentViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(LedgerDashboardViewModel.class)
   ViewModel ledgerDashboardViewModel(LedgerDashboardViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(NotificationSettingViewModel.class)
   ViewModel notificationSettingViewModel(NotificationSettingViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(FenroLixViewModel.class)
   ViewModel fenroLixViewModel(FenroLixViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(MarkPrescriptionViewModel.class)
   ViewModel markPrescriptionViewModel(MarkPrescriptionViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(OrderDetailsViewModel.class)
   ViewModel orderDetailsViewModel(OrderDetailsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(OrderPricingDetailViewModel.class)
   ViewModel orderPricingDetailViewModel(OrderPricingDetailViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(PanCardDetailsViewModel.class)
   ViewModel panCardDetailsViewModel(PanCardDetailsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(PayoutsViewModel.class)
   ViewModel payoutsViewModel(PayoutsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(DownloadUpdateViewModel.class)
   ViewModel downloadUpdateViewModel(DownloadUpdateViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(FollowUpViewModel.class)
   ViewModel followUpViewModel(FollowUpViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(RenraBexViewModel.class)
   ViewModel renraBexViewModel(RenraBexViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(SelsaZaViewModel.class)
   ViewModel selsaZaViewModel(SelsaZaViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(AgentSignInViewModel.class)
   ViewModel agentSignInViewModel(AgentSignInViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(SetupStoreDeliveryOptionsViewModel.class)
   ViewModel setupStoreDeliveryOptionsViewModel(SetupStoreDeliveryOptionsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(MedicineSubstitutesViewModel.class)
   ViewModel medicineSubstitutesViewModel(MedicineSubstitutesViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(ChiefComplaintsViewModel.class)
   ViewModel chiefComplaintsViewModel(ChiefComplaintsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(EnterCustomerDetailViewModel.class)
   ViewModel enterCustomerDetailViewModel(EnterCustomerDetailViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(SellWelviVikSuccessViewModel.class)
   ViewModel sellWelviVikSuccessViewModel(SellWelviVikSuccessViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(ZoomViewFragmentViewModel.class)
   ViewModel zoomViewFragmentViewModel(ZoomViewFragmentViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(feature.customers.viewmodel.CustomersViewModel.class)
   ViewModel customersViewModel(feature.customers.viewmodel.CustomersViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.customers.addnewcustomer.AddNewCustomerViewModel.class)
   ViewModel addNewCustomerViewModel(app.customers.addnewcustomer.AddNewCustomerViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.coupons.otp.CustomerCouponOtpViewModel.class)
   ViewModel customerCouponOtpViewModel(app.coupons.otp.CustomerCouponOtpViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(storedocument.dashboard.ZenleRexViewModel.class)
   ViewModel zenleRexViewModel(storedocument.dashboard.ZenleRexViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(storephoto.StorePhotoDocumentViewModel.class)
   ViewModel storePhotoDocumentViewModel(storephoto.StorePhotoDocumentViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(fenranix.valmevo.continuations.ValmeVoDocumentViewModel.class)
   ViewModel valmeVoDocumentViewModel(fenranix.valmevo.continuations.ValmeVoDocumentViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.daldavel.DaldaVelDocumentViewModel.class)
   ViewModel daldaVelDocumentViewModel(app.daldavel.DaldaVelDocumentViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.document.DocumentInstructionsViewModel.class)
   ViewModel documentInstructionsViewModel(app.document.DocumentInstructionsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(wallet.insightsdashboard.InsightsDashboardViewModel.class)
   ViewModel insightsDashboardViewModel(wallet.insightsdashboard.InsightsDashboardViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.order.container.OrderContainerViewModel.class)
   ViewModel orderContainerViewModel(app.order.container.OrderContainerViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(insights.details.InsightsDetailsViewModel.class)
   ViewModel insightsDetailsViewModel(insights.details.InsightsDetailsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.customerprofile.nav.CustomerProfileViewModel.class)
   ViewModel customerProfileViewModel(app.customerprofile.nav.CustomerProfileViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.duereminder.DueRemindersViewModel.class)
   ViewModel dueRemindersViewModel(app.duereminder.DueRemindersViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.duereminder.upload.AddNewDueReminderViewModel.class)
   ViewModel addNewDueReminderViewModel(app.duereminder.upload.AddNewDueReminderViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(selectmessage.EvreVikViewModel.class)
   ViewModel evreVikViewModel(selectmessage.EvreVikViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(customers.reminder.DueReminderDetailsViewModel.class)
   ViewModel dueReminderDetailsViewModel(customers.reminder.DueReminderDetailsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(agent.website.AgentWebsiteViewModel.class)
   ViewModel agentWebsiteViewModel(agent.website.AgentWebsiteViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.bellero.viewmodel.StoreBelleRoViewModel.class)
   ViewModel storeBelleRoViewModel(app.bellero.viewmodel.StoreBelleRoViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.website.activation.WebsiteActivationSuccessViewModel.class)
   ViewModel websiteActivationSuccessViewModel(app.website.activation.WebsiteActivationSuccessViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.website.dashboard.WebsiteDashboardViewModel.class)
   ViewModel websiteDashboardViewModel(app.website.dashboard.WebsiteDashboardViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(brironex.listing.ui.BriroNexListingViewModel.class)
   ViewModel briroNexListingViewModel(brironex.listing.ui.BriroNexListingViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(teldelix.BriroNexSuccessViewModel.class)
   ViewModel briroNexSuccessViewModel(teldelix.BriroNexSuccessViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.poster.unlock.UnlockPostersViewModel.class)
   ViewModel unlockPostersViewModel(app.poster.unlock.UnlockPostersViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(brironex.dashboard.BriroNexDashboardViewModel.class)
   ViewModel briroNexDashboardViewModel(brironex.dashboard.BriroNexDashboardViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.brironex.preview.BriroNexPreviewViewModel.class)
   ViewModel briroNexPreviewViewModel(app.brironex.preview.BriroNexPreviewViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.poster.listeners.CustomPosterViewModel.class)
   ViewModel customPosterViewModel(app.poster.listeners.CustomPosterViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(os.CustomerCouponDashboardViewModel.class)
   ViewModel customerCouponDashboardViewModel(os.CustomerCouponDashboardViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(coupons.ui.BuyNewCouponsViewModel.class)
   ViewModel buyNewCouponsViewModel(coupons.ui.BuyNewCouponsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.coupons.CouponDetailsViewModel.class)
   ViewModel couponDetailsViewModel(app.coupons.CouponDetailsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.customercoupons.CustomerCouponActivationSuccessViewModel.class)
   ViewModel customerCouponActivationSuccessViewModel(app.customercoupons.CustomerCouponActivationSuccessViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(customer.coupon.details.CustomerCouponDetailsViewModel.class)
   ViewModel customerCouponDetailsViewModel(customer.coupon.details.CustomerCouponDetailsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.coupons.selectcustomer.SelectCouponCustomerViewModel.class)
   ViewModel selectCouponCustomerViewModel(app.coupons.selectcustomer.SelectCouponCustomerViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(changecustomer.ChangeCouponCustomerViewModel.class)
   ViewModel changeCouponCustomerViewModel(changecustomer.ChangeCouponCustomerViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.provider2.EditStoreWebsiteViewModel.class)
   ViewModel editStoreWebsiteViewModel(app.provider2.EditStoreWebsiteViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.prime.benefits.SubscriptionBenefitsViewModel.class)
   ViewModel subscriptionBenefitsViewModel(app.prime.benefits.SubscriptionBenefitsViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(subscription.ui3.SubscriptionsComparisonViewModel.class)
   ViewModel subscriptionsComparisonViewModel(subscription.ui3.SubscriptionsComparisonViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.subscription3.SubscriptionPostPurchaseViewModel.class)
   ViewModel subscriptionPostPurchaseViewModel(app.subscription3.SubscriptionPostPurchaseViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(feature.prime.plans.SubscriptionPlansViewModel.class)
   ViewModel subscriptionPlansViewModel(feature.prime.plans.SubscriptionPlansViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(obbelix.ui.ObbeLixViewModel.class)
   ViewModel obbeLixViewModel(obbelix.ui.ObbeLixViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.contactlist.ContactListViewModel.class)
   ViewModel contactListViewModel(app.contactlist.ContactListViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(app.customers.onboarding.CustomersBoardingViewModel.class)
   ViewModel customersBoardingViewModel(app.customers.onboarding.CustomersBoardingViewModel viewModel);

   @Binds
   @IntoMap
   @ClassKey(customer.search.CustomerSearchViewModel.class)
   ViewModel customerSearchViewModel(customer.search.CustomerSearchViewModel viewModel);
}
