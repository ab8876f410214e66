package app.model.schema;

import r80.d_2;

/**
 * Registers every entity and its properties with the model builder and returns the built model bytes.
 */
public class ModelSchema {
    /**
     * Creates one builder, sets its six header fields, runs every define method on it once and
     * returns what mb.a() returns. Nothing is kept in static state, so each call starts from a new
     * d_2.
     */
    public static byte[] buildModelBytes() {
        d_2 mb = new d_2();
        // c and d repeat the pair given to e.d in defineStoreInventoryItem (50,
        // 3884254706930815226L). 50 is the largest first argument any entity passes to e.d, so an
        // entity numbered above 50 would no longer match these two lines unless both change with
        // it.
        mb.c = 50;
        mb.d = 3884254706930815226L;
        // e and f repeat the pair given to sha256.c in defineQuaraDor (11,
        // 4007388382766102182L). 11 is the largest first argument to any property's c call in this
        // class; the others use 1, 3, 6, 7, 8, 9 and 10.
        mb.e = 11;
        mb.f = 4007388382766102182L;
        mb.g = 0;
        mb.h = 0L;
        // Call order is not numeric order. The list starts with the entity passing 42 to e.d and
        // ends with the one passing 20, and numbers such as 1, 2 and 4 are used by no entity.
        // defineOmsOrders runs before defineMedicines, whose orderId property names OmsOrders as
        // its target.
        defineSubscriptionConfiguration(mb);
        defineSyncedContact(mb);
        defineStoreWebsiteConfig(mb);
        defineBecomeSehatSathiDraft(mb);
        defineMiscData(mb);
        defineUncertainCommonItem(mb);
        defineAgentBankDetails(mb);
        defineBriroNexData(mb);
        defineBriroNexSection(mb);
        defineAdPostersBenefitsConfig(mb);
        defineShareMessage(mb);
        defineQuaraDor(mb);
        defineCtaString(mb);
        defineWalletData(mb);
        defineOmsOrders(mb);
        defineMedicines(mb);
        defineOmsMessage(mb);
        defineOmsProfile(mb);
        defineHotCard(mb);
        defineRecentSearchWords(mb);
        definePrimeConfig(mb);
        defineServiceOrderHistory(mb);
        defineAgentNotifications(mb);
        defineDailyTips(mb);
        defineOrderDeliveryOptions(mb);
        definePromoteStoreCard(mb);
        definePaymentDetailsDraft(mb);
        defineStoreInventoryItem(mb);
        defineDeal(mb);
        defineAgentStatus(mb);
        defineAgentProfile(mb);
        defineAgentStaticData(mb);
        definePendingSuggestions(mb);
        defineAddedCustomerPhoneNumber(mb);
        defineDistributorYesterdayEarnings(mb);
        defineScreenSpecificNudge(mb);
        defineGalroTra(mb);
        defineWelviVikItem(mb);
        return mb.a();
    }

    /**
     * Every define method follows the same shape. It names the entity, passes its own number pair
     * to e.d, and passes to e.e the pair of its highest-numbered property. It then adds the
     * properties and ends with e.c(). Here the highest is items at 5, so e.e(5, …) repeats items'
     * pair.
     */
    private static void defineSubscriptionConfiguration(d_2 mb) {
        // The qualified new makes mb the enclosing instance of e.
        d_2.a_2 e = mb.new a_2("SubscriptionConfiguration");
        e.d(42, 8090882089440550059L);
        e.e(5, 7781368637160545544L);
        // Every entity opens with obId as property 1, type code 6 and f = 1. RecentSearchWords is
        // the one exception, with f = 129.
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 3208156928641399798L);
        // On every property that sets f, a() is called before f is assigned. Properties that keep
        // only the b(...) call, like the strings below, skip both.
        obId.a();
        obId.f = 1;
        e.f("locale", null, null, 9).b(2, 7608471288804409508L);
        e.f("nudge", null, null, 9).b(3, 2628099880027778806L);
        e.f("comparisonHeader", null, null, 9).b(4, 3653937448191438492L);
        e.f("items", null, null, 9).b(5, 7781368637160545544L);
        e.c();
    }

    private static void defineSyncedContact(d_2 mb) {
        d_2.a_2 e = mb.new a_2("SyncedContact");
        e.d(36, 3278166921866645470L);
        // e.e repeats the pair of invited, property 3.
        e.e(3, 1955051284311480470L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 2323760851515999342L);
        obId.a();
        obId.f = 1;
        e.f("phone", null, null, 9).b(2, 319455955133842725L);
        d_2.b_2 invited = e.f("invited", null, null, 1);
        invited.b(3, 1955051284311480470L);
        invited.a();
        invited.f = 4;
        e.c();
    }

    private static void defineStoreWebsiteConfig(d_2 mb) {
        d_2.a_2 e = mb.new a_2("StoreWebsiteConfig");
        e.d(43, 342861384856970589L);
        // validityNote holds property number 12 but is declared before 10 and 11. So e.e follows
        // the highest number, not the last line.
        e.e(12, 1622130174325058722L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 5279888002966976217L);
        obId.a();
        obId.f = 1;
        e.f("locale", null, null, 9).b(2, 7511132254230304392L);
        e.f("title", null, null, 9).b(3, 4275583511666053457L);
        e.f("description", null, null, 9).b(4, 307339176196449422L);
        e.f("background", null, null, 9).b(5, 265994381419685664L);
        e.f("video", null, null, 9).b(6, 5860578220375022432L);
        e.f("benefitsTitle", null, null, 9).b(7, 5960990760099314133L);
        e.f("benefits", null, null, 9).b(8, 6147909766249216028L);
        e.f("cta", null, null, 9).b(9, 1665762638742178048L);
        e.f("validityNote", null, null, 9).b(12, 1622130174325058722L);
        e.f("planConfiguration", null, null, 9).b(10, 8238633389564944966L);
        e.f("domain", null, null, 9).b(11, 1929572953110038904L);
        e.c();
    }

    /**
     * Property numbers here are 1 to 10 and 14 to 17, declared out of order, and 11 to 13 are used
     * by no property. e.e takes 17 and its pair from storePhotoFilled.
     */
    private static void defineBecomeSehatSathiDraft(d_2 mb) {
        d_2.a_2 e = mb.new a_2("BecomeSehatSathiDraft");
        e.d(8, 2305793193953483568L);
        e.e(17, 8718093971587893429L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 7718671989478688760L);
        obId.a();
        obId.f = 1;
        e.f("storeName", null, null, 9).b(2, 8095368241460284358L);
        e.f("address", null, null, 9).b(8, 6104912527141752087L);
        e.f("location", null, null, 9).b(3, 6389039916615029470L);
        e.f("placeId", null, null, 9).b(9, 5499665008061681427L);
        e.f("email", null, null, 9).b(4, 2152370693826055563L);
        e.f("identityType", null, null, 9).b(5, 3248826217366516008L);
        d_2.b_2 identityPosition = e.f("identityPosition", null, null, 5);
        identityPosition.b(10, 2177586726766728565L);
        identityPosition.a();
        identityPosition.f = 2;
        e.f("identityPicPath", null, null, 9).b(6, 720805441220055126L);
        e.f("storePicPath", null, null, 9).b(7, 3427345341137396520L);
        d_2.b_2 storeDetailsFilled = e.f("storeDetailsFilled", null, null, 1);
        storeDetailsFilled.b(15, 1362806284005934338L);
        storeDetailsFilled.a();
        storeDetailsFilled.f = 4;
        d_2.b_2 identityDetailsFilled = e.f("identityDetailsFilled", null, null, 1);
        identityDetailsFilled.b(16, 2078075107056263127L);
        identityDetailsFilled.a();
        identityDetailsFilled.f = 4;
        d_2.b_2 storePhotoFilled = e.f("storePhotoFilled", null, null, 1);
        storePhotoFilled.b(17, 8718093971587893429L);
        storePhotoFilled.a();
        storePhotoFilled.f = 4;
        d_2.b_2 progressInSyncWithServer = e.f("progressInSyncWithServer", null, null, 1);
        progressInSyncWithServer.b(14, 5865870472205364878L);
        progressInSyncWithServer.a();
        progressInSyncWithServer.f = 4;
        e.c();
    }

    /**
     * Property 7 is used by nothing here. primeMembershipPrice (18) is declared before
     * validUpiHandles (17). e.e takes 26 from wspBotUrlV2, which is both the highest and the last
     * line.
     */
    private static void defineMiscData(d_2 mb) {
        d_2.a_2 e = mb.new a_2("MiscData");
        e.d(27, 3735966261001502533L);
        e.e(26, 3076640402462632422L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 7762033172592138670L);
        obId.a();
        obId.f = 1;
        e.f("faqURL", null, null, 9).b(2, 2644482361721198514L);
        e.f("galroTraIcon", null, null, 9).b(3, 321292547738404255L);
        d_2.b_2 totalEarning = e.f("totalEarning", null, null, 5);
        totalEarning.b(4, 2724259494806512787L);
        totalEarning.a();
        totalEarning.f = 4;
        d_2.b_2 referralEarning = e.f("referralEarning", null, null, 5);
        referralEarning.b(5, 184514012290835256L);
        referralEarning.a();
        referralEarning.f = 4;
        d_2.b_2 econsultEarning = e.f("econsultEarning", null, null, 5);
        econsultEarning.b(6, 2884818981944655981L);
        econsultEarning.a();
        econsultEarning.f = 4;
        e.f("marketingBusinessCardEn", null, null, 9).b(8, 4534397757647799986L);
        e.f("marketingBusinessCardHi", null, null, 9).b(9, 9191965980258881066L);
        e.f("marketingPromoCardEn", null, null, 9).b(10, 2086788182127300466L);
        e.f("marketingPromoCardHi", null, null, 9).b(11, 2764669663858312961L);
        e.f("marketingWSCardEn", null, null, 9).b(12, 4241946617507333467L);
        e.f("marketingWSCardHi", null, null, 9).b(13, 8440521435729480584L);
        e.f("storeLink", null, null, 9).b(14, 4303990436283790782L);
        d_2.b_2 econsultCommission = e.f("econsultCommission", null, null, 5);
        econsultCommission.b(15, 8379717584716464307L);
        econsultCommission.a();
        econsultCommission.f = 2;
        d_2.b_2 followupCommission = e.f("followupCommission", null, null, 5);
        followupCommission.b(16, 871280059242695164L);
        followupCommission.a();
        followupCommission.f = 2;
        d_2.b_2 primeMembershipPrice = e.f("primeMembershipPrice", null, null, 5);
        primeMembershipPrice.b(18, 1814178187119935979L);
        primeMembershipPrice.a();
        primeMembershipPrice.f = 2;
        e.f("validUpiHandles", null, null, 9).b(17, 2654807334173871257L);
        e.f("whatsAppBotUrl", null, null, 9).b(19, 6135605901595328909L);
        e.f("whatsNewInChemistURL", null, null, 9).b(20, 6038786649683813961L);
        e.f("qrPosterA4URLEn", null, null, 9).b(21, 1880567878918047362L);
        e.f("qrPosterA4URLHi", null, null, 9).b(22, 7458076493511371340L);
        e.f("myCustomerHIWThumbnailURL", null, null, 9).b(23, 5193592877538369073L);
        e.f("myCustomerHIWVideoId", null, null, 9).b(24, 7331124550055822333L);
        e.f("wspBotSupportMessageNote", null, null, 9).b(25, 3449649122575433258L);
        e.f("wspBotUrlV2", null, null, 9).b(26, 3076640402462632422L);
        e.c();
    }

    public static void definePrimeConfig(d_2 mb) {
        d_2.a_2 e = mb.new a_2("PrimeConfig");
        e.d(41, 6064784576649493653L);
        // e.e repeats the pair of pricing, property 10.
        e.e(10, 7331031530279389226L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 7394640369293604978L);
        obId.a();
        obId.f = 1;
        e.f("locale", null, null, 9).b(2, 8688539473772788100L);
        e.f("topIconUrl", null, null, 9).b(3, 4409920910193825567L);
        e.f("titleIconUrl", null, null, 9).b(4, 5500733181241873378L);
        e.f("help", null, null, 9).b(5, 387421403300374244L);
        e.f("subTitle", null, null, 9).b(6, 3335631249142722747L);
        e.f("mainBackground", null, null, 9).b(7, 7912335657593132268L);
        e.f("planBackground", null, null, 9).b(8, 5637665045271893538L);
        e.f("offerings", null, null, 9).b(9, 2715580238779496130L);
        e.f("pricing", null, null, 9).b(10, 7331031530279389226L);
        e.c();
    }

    /**
     * Property 14 is unused. e.e takes payoutInformation's 16.
     */
    public static void defineAgentProfile(d_2 mb) {
        d_2.a_2 e = mb.new a_2("AgentProfile");
        e.d(5, 4702624125922707952L);
        e.e(16, 7264395954813979515L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 3909255709445774590L);
        obId.a();
        obId.f = 1;
        // A second type-6 property besides obId, with f = 4 instead of obId's 1.
        d_2.b_2 id = e.f("id", null, null, 6);
        id.b(2, 4990135574150152479L);
        id.a();
        id.f = 4;
        e.f("name", null, null, 9).b(3, 462235030899454211L);
        e.f("pharmacyName", null, null, 9).b(4, 4342141360238379089L);
        e.f("emailId", null, null, 9).b(5, 8542835174441696537L);
        e.f("phoneNumber", null, null, 9).b(6, 4833505948003875560L);
        e.f("pinCode", null, null, 9).b(7, 5079244806474511036L);
        e.f("address", null, null, 9).b(8, 879100061733962418L);
        e.f("streetAddress", null, null, 9).b(9, 4633904374950557601L);
        e.f("city", null, null, 9).b(10, 7093446566948327519L);
        e.f("state", null, null, 9).b(11, 2304453441934273089L);
        e.f("country", null, null, 9).b(12, 1785114595980839775L);
        e.f("location", null, null, 9).b(13, 4677037447545120543L);
        e.f("referralCode", null, null, 9).b(15, 1029041292931035113L);
        e.f("payoutInformation", null, null, 9).b(16, 7264395954813979515L);
        e.c();
    }

    /**
     * Property numbers 3 and 4 are unused, and declaration jumps from 2 to 12 and 13 before
     * returning to 5. e.e follows refreshFeatureNudges at 14.
     */
    public static void defineAgentStatus(d_2 mb) {
        d_2.a_2 e = mb.new a_2("AgentStatus");
        e.d(15, 7586461220812791359L);
        e.e(14, 798892812558618880L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 5583401928737319738L);
        obId.a();
        obId.f = 1;
        d_2.b_2 changeLocation = e.f("changeLocation", null, null, 1);
        changeLocation.b(2, 5988119656444236162L);
        changeLocation.a();
        changeLocation.f = 4;
        d_2.b_2 isApproved = e.f("isApproved", null, null, 1);
        isApproved.b(12, 3878129405279611108L);
        isApproved.a();
        isApproved.f = 4;
        d_2.b_2 isVerificationAnimPlayed = e.f("isVerificationAnimPlayed", null, null, 1);
        isVerificationAnimPlayed.b(13, 4720614212729641268L);
        isVerificationAnimPlayed.a();
        isVerificationAnimPlayed.f = 4;
        d_2.b_2 isBlocked = e.f("isBlocked", null, null, 1);
        isBlocked.b(5, 7831794110986982792L);
        isBlocked.a();
        isBlocked.f = 4;
        d_2.b_2 forceLogOut = e.f("forceLogOut", null, null, 1);
        forceLogOut.b(6, 6436742219546483932L);
        forceLogOut.a();
        forceLogOut.f = 4;
        d_2.b_2 refreshData = e.f("refreshData", null, null, 1);
        refreshData.b(7, 527997096624603341L);
        refreshData.a();
        refreshData.f = 4;
        d_2.b_2 pullNotification = e.f("pullNotification", null, null, 1);
        pullNotification.b(8, 3113342160642402799L);
        pullNotification.a();
        pullNotification.f = 4;
        d_2.b_2 bankAccountState = e.f("bankAccountState", null, null, 5);
        bankAccountState.b(10, 3457244688022367382L);
        bankAccountState.a();
        bankAccountState.f = 2;
        d_2.b_2 hasUploadedProofs = e.f("hasUploadedProofs", null, null, 1);
        hasUploadedProofs.b(11, 2177572623823851085L);
        hasUploadedProofs.a();
        hasUploadedProofs.f = 2;
        d_2.b_2 lastNotificationFetched = e.f("lastNotificationFetched", null, null, 1);
        lastNotificationFetched.b(9, 9085505852949761598L);
        lastNotificationFetched.a();
        lastNotificationFetched.f = 4;
        d_2.b_2 refreshFeatureNudges = e.f("refreshFeatureNudges", null, null, 1);
        refreshFeatureNudges.b(14, 798892812558618880L);
        refreshFeatureNudges.a();
        refreshFeatureNudges.f = 4;
        e.c();
    }

    private static void defineAgentBankDetails(d_2 mb) {
        d_2.a_2 e = mb.new a_2("AgentBankDetails");
        e.d(14, 7162080865625216015L);
        // e.e repeats the pair of id, property 10.
        e.e(10, 5699113523212722114L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 4913078479002090142L);
        obId.a();
        obId.f = 1;
        e.f("accountHolderName", null, null, 9).b(2, 120776522762849570L);
        e.f("accountNumber", null, null, 9).b(3, 8347296448879938526L);
        e.f("ifscCode", null, null, 9).b(4, 2677245400426273332L);
        e.f("bankName", null, null, 9).b(5, 5690591741758681981L);
        e.f("branchAddress", null, null, 9).b(6, 554506236985181585L);
        e.f("pan", null, null, 9).b(7, 6229189878401683154L);
        e.f("gstin", null, null, 9).b(8, 5014523531696211496L);
        d_2.b_2 editable = e.f("editable", null, null, 1);
        editable.b(9, 3025388079519151649L);
        editable.a();
        editable.f = 2;
        d_2.b_2 id = e.f("id", null, null, 5);
        id.b(10, 5699113523212722114L);
        id.a();
        id.f = 4;
        e.c();
    }

    /**
     * Property 2 is unused. suggestion is property 3, and e.e repeats its pair.
     */
    public static void definePendingSuggestions(d_2 mb) {
        d_2.a_2 e = mb.new a_2("PendingSuggestions");
        e.d(3, 6074017884677992454L);
        e.e(3, 1190117302806314496L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 9023100255439969269L);
        obId.a();
        obId.f = 1;
        d_2.b_2 suggestion = e.f("suggestion", null, null, 9);
        suggestion.b(3, 1190117302806314496L);
        suggestion.a();
        // Every type-9 property that takes a c(...) call uses f = 2080: this one,
        // QuaraDor.sha256 and PromoteStoreCard.cardId.
        suggestion.f = 2080;
        // The 1 here belongs to the c numbering, which is separate from the property number 3. No
        // two c calls in this class share a first argument, and the highest of them, 11, is
        // mirrored in mb.e.
        suggestion.c(1, 1162734008410855901L);
        e.c();
    }

    private static void defineWalletData(d_2 mb) {
        d_2.a_2 e = mb.new a_2("WalletData");
        e.d(11, 4402043256879435543L);
        // e.e repeats the pair of currentEarnings, property 8.
        e.e(8, 2249498521954064446L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 2733087840738199156L);
        obId.a();
        obId.f = 1;
        e.f("cookie", null, null, 9).b(2, 6983009250412580244L);
        e.f("cpcDate", null, null, 9).b(3, 6169337996079577760L);
        d_2.b_2 dts = e.f("dts", null, null, 5);
        dts.b(4, 4500539719707429582L);
        dts.a();
        dts.f = 2;
        e.f("rewardPointsMap", null, null, 9).b(5, 9147477042826868862L);
        e.f("wallet", null, null, 9).b(6, 8621297747756072271L);
        d_2.b_2 lifetimeEarnings = e.f("lifetimeEarnings", null, null, 8);
        lifetimeEarnings.b(7, 5777025700263890425L);
        lifetimeEarnings.a();
        lifetimeEarnings.f = 2;
        d_2.b_2 currentEarnings = e.f("currentEarnings", null, null, 8);
        currentEarnings.b(8, 2249498521954064446L);
        currentEarnings.a();
        currentEarnings.f = 2;
        e.c();
    }

    /**
     * Properties 3 and 5 are unused, and storePicVersion (6) is declared before storePicPath (2).
     * e.e takes 7 from profilePicVersion.
     */
    public static void defineAgentStaticData(d_2 mb) {
        d_2.a_2 e = mb.new a_2("AgentStaticData");
        e.d(6, 6252268773894503172L);
        e.e(7, 8909849894831918671L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 2029008565776589190L);
        obId.a();
        obId.f = 1;
        d_2.b_2 storePicVersion = e.f("storePicVersion", null, null, 6);
        storePicVersion.b(6, 145353834602637121L);
        storePicVersion.a();
        storePicVersion.f = 4;
        e.f("storePicPath", null, null, 9).b(2, 6126395112302674680L);
        d_2.b_2 profilePicVersion = e.f("profilePicVersion", null, null, 6);
        profilePicVersion.b(7, 8909849894831918671L);
        profilePicVersion.a();
        profilePicVersion.f = 4;
        e.f("profilePicPath", null, null, 9).b(4, 4353753367450920127L);
        e.c();
    }

    public static void defineAddedCustomerPhoneNumber(d_2 mb) {
        d_2.a_2 e = mb.new a_2("AddedCustomerPhoneNumber");
        e.d(48, 6859319693799618576L);
        e.e(2, 8060413175914485928L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 5082556588825850743L);
        obId.a();
        obId.f = 1;
        e.f("phoneNumber", null, null, 9).b(2, 8060413175914485928L);
        e.c();
    }

    public static void defineGalroTra(d_2 mb) {
        d_2.a_2 e = mb.new a_2("GalroTra");
        e.d(31, 3356831700352731345L);
        // e.e repeats the pair of iconUrl, property 7.
        e.e(7, 7881942577480528721L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 7953883563763176781L);
        obId.a();
        obId.f = 1;
        e.f("desc", null, null, 9).b(2, 4393896332619370672L);
        e.f("title", null, null, 9).b(3, 9210561708171148411L);
        e.f("category", null, null, 9).b(4, 3508492514975954993L);
        e.f("locale", null, null, 9).b(5, 1210370993353624598L);
        e.f("visibility", null, null, 9).b(6, 4697392532325993180L);
        e.f("iconUrl", null, null, 9).b(7, 7881942577480528721L);
        e.c();
    }

    public static void defineDistributorYesterdayEarnings(d_2 mb) {
        d_2.a_2 e = mb.new a_2("DistributorYesterdayEarnings");
        e.d(21, 3997527899575651851L);
        // e.e repeats the pair of cardsSold, property 4.
        e.e(4, 3499932144959030863L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 2835433030991141245L);
        obId.a();
        obId.f = 1;
        d_2.b_2 dts = e.f("dts", null, null, 6);
        dts.b(2, 7138036131970119775L);
        dts.a();
        dts.f = 4;
        d_2.b_2 commission = e.f("commission", null, null, 5);
        commission.b(3, 6839654390054919883L);
        commission.a();
        commission.f = 4;
        d_2.b_2 cardsSold = e.f("cardsSold", null, null, 5);
        cardsSold.b(4, 3499932144959030863L);
        cardsSold.a();
        cardsSold.f = 4;
        e.c();
    }

    /**
     * e.e takes dealDetails' 12. dealId is property 8 with c(9, …), while viewCounter is property
     * 9. The b and c numbers are separate sequences, so the two 9s do not clash.
     */
    public static void defineDeal(d_2 mb) {
        d_2.a_2 e = mb.new a_2("Deal");
        e.d(29, 7548118268925208671L);
        e.e(12, 8872053984720261688L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 7868385987956308772L);
        obId.a();
        obId.f = 1;
        d_2.b_2 dealStatus = e.f("dealStatus", null, null, 5);
        dealStatus.b(2, 8226872427628494807L);
        dealStatus.a();
        dealStatus.f = 4;
        d_2.b_2 templateType = e.f("templateType", null, null, 5);
        templateType.b(3, 2212074213564743119L);
        templateType.a();
        templateType.f = 4;
        d_2.b_2 createdAt = e.f("createdAt", null, null, 6);
        createdAt.b(4, 2592189880025041043L);
        createdAt.a();
        createdAt.f = 4;
        d_2.b_2 updatedAt = e.f("updatedAt", null, null, 6);
        updatedAt.b(5, 5668497666699699448L);
        updatedAt.a();
        updatedAt.f = 4;
        e.f("pharmacyName", null, null, 9).b(6, 8749521654639348218L);
        e.f("type", null, null, 9).b(7, 1932369212323540176L);
        d_2.b_2 dealId = e.f("dealId", null, null, 5);
        dealId.b(8, 239005269608438549L);
        dealId.a();
        // f = 44 appears only together with a c(...) call on a type-5 or type-6 property: here,
        // OmsOrders.orderId, OmsMessage.messageId and ServiceOrderHistory.id.
        dealId.f = 44;
        dealId.c(9, 9156501535665365140L);
        d_2.b_2 viewCounter = e.f("viewCounter", null, null, 5);
        viewCounter.b(9, 1894449172433976858L);
        viewCounter.a();
        viewCounter.f = 4;
        d_2.b_2 usageCounter = e.f("usageCounter", null, null, 5);
        usageCounter.b(10, 7031246231697155429L);
        usageCounter.a();
        usageCounter.f = 4;
        e.f("comments", null, null, 9).b(11, 642777843776762500L);
        e.f("dealDetails", null, null, 9).b(12, 8872053984720261688L);
        e.c();
    }

    /**
     * Property numbers cover every value from 1 to 46, but declaration order differs. 35 and 36
     * come before 25, 34 after 30, and 37 and 38 before 31. e.e takes omsOffer's 46.
     */
    private static void defineOmsOrders(d_2 mb) {
        d_2.a_2 e = mb.new a_2("OmsOrders");
        e.d(26, 4365650890262823816L);
        e.e(46, 5702258940358617823L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 6303907978713489357L);
        obId.a();
        obId.f = 1;
        d_2.b_2 type = e.f("type", null, null, 5);
        type.b(2, 279857856490031993L);
        type.a();
        type.f = 4;
        d_2.b_2 orderStatus = e.f("orderStatus", null, null, 5);
        orderStatus.b(3, 8822686652691375196L);
        orderStatus.a();
        orderStatus.f = 4;
        d_2.b_2 orderId = e.f("orderId", null, null, 5);
        orderId.b(4, 5041292672726654334L);
        orderId.a();
        orderId.f = 44;
        // 8 is this entity's c number. Deal uses 9 and OmsMessage 7, so none repeat.
        orderId.c(8, 5909719828759294568L);
        d_2.b_2 userId = e.f("userId", null, null, 5);
        userId.b(5, 4847443945219822793L);
        userId.a();
        userId.f = 4;
        d_2.b_2 familyId = e.f("familyId", null, null, 5);
        familyId.b(6, 5190440913476695446L);
        familyId.a();
        familyId.f = 4;
        d_2.b_2 doctorId = e.f("doctorId", null, null, 5);
        doctorId.b(7, 810955654260011940L);
        doctorId.a();
        doctorId.f = 4;
        e.f("doctorPrPicVersion", null, null, 9).b(8, 6953012411596712180L);
        e.f("userPrPicVersion", null, null, 9).b(9, 616794312255653887L);
        e.f("prpicToken", null, null, 9).b(10, 7954033738061170955L);
        e.f("name", null, null, 9).b(11, 7175080504143084095L);
        e.f("note", null, null, 9).b(12, 5097407701755693835L);
        d_2.b_2 messageCount = e.f("messageCount", null, null, 5);
        messageCount.b(13, 3088575783188298257L);
        messageCount.a();
        messageCount.f = 2;
        d_2.b_2 pharmacyStatus = e.f("pharmacyStatus", null, null, 5);
        pharmacyStatus.b(14, 1220210552062970094L);
        pharmacyStatus.a();
        pharmacyStatus.f = 4;
        d_2.b_2 ts = e.f("ts", null, null, 6);
        ts.b(15, 8056043709872139436L);
        ts.a();
        ts.f = 4;
        d_2.b_2 chatActive = e.f("chatActive", null, null, 1);
        chatActive.b(16, 1860985095508997440L);
        chatActive.a();
        chatActive.f = 4;
        d_2.b_2 phLastMsgAt = e.f("phLastMsgAt", null, null, 6);
        phLastMsgAt.b(17, 8989130845900747197L);
        phLastMsgAt.a();
        phLastMsgAt.f = 4;
        d_2.b_2 userLastMsgAt = e.f("userLastMsgAt", null, null, 6);
        userLastMsgAt.b(18, 8775855367049500389L);
        userLastMsgAt.a();
        userLastMsgAt.f = 4;
        d_2.b_2 phFirstSeenAt = e.f("phFirstSeenAt", null, null, 6);
        phFirstSeenAt.b(19, 8864906971196470946L);
        phFirstSeenAt.a();
        phFirstSeenAt.f = 4;
        d_2.b_2 phLastSeenAt = e.f("phLastSeenAt", null, null, 6);
        phLastSeenAt.b(20, 609419786077195476L);
        phLastSeenAt.a();
        phLastSeenAt.f = 4;
        d_2.b_2 closedAt = e.f("closedAt", null, null, 6);
        closedAt.b(21, 300594385089760757L);
        closedAt.a();
        closedAt.f = 4;
        d_2.b_2 lastGen = e.f("lastGen", null, null, 6);
        lastGen.b(22, 6113819197535364396L);
        lastGen.a();
        lastGen.f = 4;
        e.f("username", null, null, 9).b(23, 6282820294829145769L);
        e.f("userProfilePic", null, null, 9).b(24, 4977746014302782313L);
        d_2.b_2 aayuUnfulfillStatusTimeout = e.f("aayuUnfulfillStatusTimeout", null, null, 6);
        aayuUnfulfillStatusTimeout.b(35, 8843245458078163408L);
        aayuUnfulfillStatusTimeout.a();
        aayuUnfulfillStatusTimeout.f = 4;
        d_2.b_2 userReminderTimeout = e.f("userReminderTimeout", null, null, 6);
        userReminderTimeout.b(36, 861806950983259943L);
        userReminderTimeout.a();
        userReminderTimeout.f = 4;
        e.f("deliveryAddress", null, null, 9).b(25, 1397943838564599976L);
        e.f("prescription", null, null, 9).b(26, 2524231348730412356L);
        d_2.b_2 checkForSubstitute = e.f("checkForSubstitute", null, null, 1);
        checkForSubstitute.b(27, 792528903859892080L);
        checkForSubstitute.a();
        checkForSubstitute.f = 4;
        d_2.b_2 discount = e.f("discount", null, null, 5);
        discount.b(28, 34414376097503430L);
        discount.a();
        discount.f = 4;
        d_2.b_2 totalAmount = e.f("totalAmount", null, null, 8);
        totalAmount.b(29, 7349312825694599166L);
        totalAmount.a();
        totalAmount.f = 4;
        d_2.b_2 netPayableAmount = e.f("netPayableAmount", null, null, 8);
        netPayableAmount.b(30, 3746726914690906135L);
        netPayableAmount.a();
        netPayableAmount.f = 4;
        d_2.b_2 deliveryChargeAmount = e.f("deliveryChargeAmount", null, null, 8);
        deliveryChargeAmount.b(34, 6229939914900537557L);
        deliveryChargeAmount.a();
        deliveryChargeAmount.f = 4;
        e.f("customerPaymentMode", null, null, 9).b(37, 8639067217203193313L);
        e.f("prescriptionImagesToken", null, null, 9).b(38, 3888644671443866240L);
        e.f("phoneNumber", null, null, 9).b(31, 4448699423365680270L);
        e.f("products", null, null, 9).b(32, 5696637543408016480L);
        d_2.b_2 distance = e.f("distance", null, null, 7);
        distance.b(33, 2992577518541054043L);
        distance.a();
        distance.f = 4;
        d_2.b_2 reportedCustomer = e.f("reportedCustomer", null, null, 1);
        reportedCustomer.b(39, 6547274389710997242L);
        reportedCustomer.a();
        reportedCustomer.f = 2;
        e.f("declineOrder", null, null, 9).b(40, 1247120855284445398L);
        d_2.b_2 paymentStatus = e.f("paymentStatus", null, null, 5);
        paymentStatus.b(41, 7465608812234441875L);
        paymentStatus.a();
        paymentStatus.f = 4;
        e.f("customerFeedback", null, null, 9).b(42, 2654635162133927478L);
        d_2.b_2 payoutId = e.f("payoutId", null, null, 6);
        payoutId.b(43, 3964621504158959817L);
        payoutId.a();
        payoutId.f = 2;
        e.f("ropsState", null, null, 9).b(44, 6576254950311046161L);
        e.f("ropsData", null, null, 9).b(45, 1699147998152317519L);
        e.f("omsOffer", null, null, 9).b(46, 5702258940358617823L);
        e.c();
    }

    /**
     * This is the only entity here that sets e.f (to 1), and the only one with a property naming
     * another entity. Property 16 is unused. e.e takes chemistQuotedAmount's 34.
     */
    public static void defineMedicines(d_2 mb) {
        d_2.a_2 e = mb.new a_2("Medicines");
        e.d(23, 8916609744928641005L);
        e.e(34, 339756697548783655L);
        e.f = 1;
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 6553376693169685254L);
        obId.a();
        obId.f = 1;
        d_2.b_2 mId = e.f("mId", null, null, 5);
        mId.b(2, 8290829650195566250L);
        mId.a();
        mId.f = 4;
        e.f("name", null, null, 9).b(3, 3668825540914417437L);
        e.f("type", null, null, 9).b(4, 5741545414270290766L);
        e.f("mmid", null, null, 9).b(5, 2525869800112839849L);
        e.f("salt", null, null, 9).b(6, 5003046994247211245L);
        e.f("packing", null, null, 9).b(7, 2396783105585470505L);
        e.f("duration", null, null, 9).b(8, 6359103898978356162L);
        d_2.b_2 quantity = e.f("quantity", null, null, 5);
        quantity.b(9, 4818466963562645230L);
        quantity.a();
        quantity.f = 2;
        d_2.b_2 dosage = e.f("dosage", null, null, 7);
        dosage.b(10, 4564223500101021739L);
        dosage.a();
        dosage.f = 2;
        d_2.b_2 isPrescriptionRequired = e.f("isPrescriptionRequired", null, null, 1);
        isPrescriptionRequired.b(11, 550304214085372612L);
        isPrescriptionRequired.a();
        isPrescriptionRequired.f = 2;
        d_2.b_2 available = e.f("available", null, null, 1);
        available.b(12, 1829156497247628592L);
        available.a();
        available.f = 4;
        e.f("frequency", null, null, 9).b(13, 6522137848637176875L);
        e.f("other", null, null, 9).b(14, 4965985563620051601L);
        d_2.b_2 medicineDataVersion = e.f("medicineDataVersion", null, null, 5);
        medicineDataVersion.b(17, 4326935408352514313L);
        medicineDataVersion.a();
        medicineDataVersion.f = 2;
        e.f("companyName", null, null, 9).b(18, 5661976016201407572L);
        e.f("category", null, null, 9).b(19, 2218381784779192324L);
        e.f("packForm", null, null, 9).b(20, 1460734123973513907L);
        e.f("dfSingular", null, null, 9).b(21, 6331106130178006110L);
        d_2.b_2 uip = e.f("uip", null, null, 5);
        uip.b(22, 8443876045791748590L);
        uip.a();
        uip.f = 2;
        e.f("form", null, null, 9).b(23, 9166821022149036522L);
        e.f("packSizeLabel", null, null, 9).b(24, 3526879294943944743L);
        e.f("mrp", null, null, 9).b(25, 2413157240889158517L);
        e.f("drugCls", null, null, 9).b(26, 2754739767888164697L);
        d_2.b_2 su = e.f("su", null, null, 5);
        su.b(27, 904801494011344906L);
        su.a();
        su.f = 2;
        e.f("saltVerbose", null, null, 9).b(28, 3065781230066556660L);
        e.f("meta", null, null, 9).b(29, 9185123262952945853L);
        e.f("dfPlural", null, null, 9).b(30, 6458819731708153507L);
        d_2.b_2 omg = e.f("omg", null, null, 1);
        omg.b(31, 7276790348564312044L);
        omg.a();
        omg.f = 2;
        d_2.b_2 uPrice = e.f("uPrice", null, null, 7);
        uPrice.b(32, 4485163475693795977L);
        uPrice.a();
        uPrice.f = 2;
        d_2.b_2 dosagePerDay = e.f("dosagePerDay", null, null, 7);
        dosagePerDay.b(33, 8268407161224539305L);
        dosagePerDay.a();
        dosagePerDay.f = 2;
        d_2.b_2 chemistQuotedAmount = e.f("chemistQuotedAmount", null, null, 8);
        chemistQuotedAmount.b(34, 339756697548783655L);
        chemistQuotedAmount.a();
        chemistQuotedAmount.f = 2;
        // relation to the OmsOrders entity
        d_2.b_2 orderId = e.f("orderId", "OmsOrders", "order", 11);
        orderId.b(15, 9097029496339455688L);
        orderId.a();
        // "OmsOrders" matches the name passed to mb.new a_2 in defineOmsOrders, so renaming either
        // side breaks that match. Type code 11 and f = 1548 appear only on this property. Its c
        // number 6 is used by no other property.
        orderId.f = 1548;
        orderId.c(6, 6571465894612393879L);
        e.c();
    }

    private static void defineOmsMessage(d_2 mb) {
        d_2.a_2 e = mb.new a_2("OmsMessage");
        e.d(24, 615632682250631616L);
        // e.e repeats the pair of hidden, property 13. messageId below carries c(7, …).
        e.e(13, 8119290298307057306L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 1573594266566336281L);
        obId.a();
        obId.f = 1;
        d_2.b_2 messageType = e.f("messageType", null, null, 5);
        messageType.b(2, 699211161358552110L);
        messageType.a();
        messageType.f = 4;
        d_2.b_2 orderId = e.f("orderId", null, null, 5);
        orderId.b(3, 367777230400227824L);
        orderId.a();
        orderId.f = 4;
        d_2.b_2 senderId = e.f("senderId", null, null, 5);
        senderId.b(4, 2295485602317806L);
        senderId.a();
        senderId.f = 4;
        e.f("payload", null, null, 9).b(5, 2629454743259755389L);
        d_2.b_2 targetType = e.f("targetType", null, null, 5);
        targetType.b(6, 6304861519954456939L);
        targetType.a();
        targetType.f = 4;
        d_2.b_2 read = e.f("read", null, null, 5);
        read.b(7, 2801387015962820017L);
        read.a();
        read.f = 4;
        d_2.b_2 pharmacyId = e.f("pharmacyId", null, null, 5);
        pharmacyId.b(8, 3131454804026535029L);
        pharmacyId.a();
        pharmacyId.f = 4;
        d_2.b_2 messageId = e.f("messageId", null, null, 6);
        messageId.b(9, 580240334416113339L);
        messageId.a();
        messageId.f = 44;
        messageId.c(7, 841325437227437560L);
        d_2.b_2 timeStamp = e.f("timeStamp", null, null, 6);
        timeStamp.b(10, 1932730687139974355L);
        timeStamp.a();
        timeStamp.f = 4;
        d_2.b_2 sourceType = e.f("sourceType", null, null, 5);
        sourceType.b(11, 7633704719233058270L);
        sourceType.a();
        sourceType.f = 4;
        d_2.b_2 isActionable = e.f("isActionable", null, null, 1);
        isActionable.b(12, 2905582166030372018L);
        isActionable.a();
        isActionable.f = 4;
        d_2.b_2 hidden = e.f("hidden", null, null, 1);
        hidden.b(13, 8119290298307057306L);
        hidden.a();
        hidden.f = 2;
        e.c();
    }

    public static void defineDailyTips(d_2 mb) {
        d_2.a_2 e = mb.new a_2("DailyTips");
        e.d(18, 4381769851425010713L);
        // e.e repeats the pair of locale, property 3.
        e.e(3, 7219473408658847977L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 1136301309145913156L);
        obId.a();
        obId.f = 1;
        e.f("tipOfTheDay", null, null, 9).b(2, 1980554879603621607L);
        e.f("locale", null, null, 9).b(3, 7219473408658847977L);
        e.c();
    }

    /**
     * Numbers 13 to 16 and 18 are declared before 7, and 19 comes last. e.e follows expiresAt at
     * 19.
     */
    public static void defineAgentNotifications(d_2 mb) {
        d_2.a_2 e = mb.new a_2("AgentNotifications");
        e.d(17, 7110638517989606124L);
        e.e(19, 5225922829903806325L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 7936305049485099428L);
        obId.a();
        obId.f = 1;
        d_2.b_2 nid = e.f("nid", null, null, 6);
        nid.b(2, 718160762899885274L);
        nid.a();
        nid.f = 4;
        d_2.b_2 opsnid = e.f("opsnid", null, null, 6);
        opsnid.b(3, 4185514232694215001L);
        opsnid.a();
        opsnid.f = 4;
        e.f("notificationAction", null, null, 9).b(4, 5638606747893412118L);
        e.f("notificationTitle", null, null, 9).b(5, 7308308447790453113L);
        e.f("notificationDesc", null, null, 9).b(6, 5801763999261050317L);
        e.f("notificationTitleHi", null, null, 9).b(13, 3257310667553393430L);
        e.f("notificationDescHi", null, null, 9).b(14, 1122700666215780976L);
        e.f("notificationTitleEn", null, null, 9).b(15, 5007213055955553538L);
        e.f("notificationDescEn", null, null, 9).b(16, 8742707804953981615L);
        e.f("additionalData", null, null, 9).b(18, 326479189316889425L);
        d_2.b_2 createdAt = e.f("createdAt", null, null, 6);
        createdAt.b(7, 2176878286506364114L);
        createdAt.a();
        createdAt.f = 4;
        d_2.b_2 isMarkedAsRead = e.f("isMarkedAsRead", null, null, 1);
        isMarkedAsRead.b(8, 2633884383633150760L);
        isMarkedAsRead.a();
        isMarkedAsRead.f = 4;
        e.f("imageURL", null, null, 9).b(9, 4193272952391314431L);
        e.f("webPageUrl", null, null, 9).b(10, 8185274771478225569L);
        d_2.b_2 isNotificationReceived = e.f("isNotificationReceived", null, null, 1);
        isNotificationReceived.b(11, 4524034911209568086L);
        isNotificationReceived.a();
        isNotificationReceived.f = 4;
        d_2.b_2 isDataSynchronized = e.f("isDataSynchronized", null, null, 1);
        isDataSynchronized.b(12, 6366838000958043090L);
        isDataSynchronized.a();
        isDataSynchronized.f = 4;
        d_2.b_2 nonServerNotification = e.f("nonServerNotification", null, null, 1);
        nonServerNotification.b(17, 7427848470250373489L);
        nonServerNotification.a();
        nonServerNotification.f = 4;
        d_2.b_2 expiresAt = e.f("expiresAt", null, null, 6);
        expiresAt.b(19, 5225922829903806325L);
        expiresAt.a();
        expiresAt.f = 2;
        e.c();
    }

    /**
     * isProvidingHomeDelivery (9) and shopClosedTill (7) are declared out of numeric order. e.e
     * takes appVersionCode's 10.
     */
    private static void defineOmsProfile(d_2 mb) {
        d_2.a_2 e = mb.new a_2("OmsProfile");
        e.d(25, 8350090826284171189L);
        e.e(10, 2371416255190325988L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 64748344121413524L);
        obId.a();
        obId.f = 1;
        e.f("paymentModes", null, null, 9).b(2, 1734616886436673063L);
        e.f("discounts", null, null, 9).b(3, 7724856383394044201L);
        e.f("timings", null, null, 9).b(4, 8563564082411633240L);
        d_2.b_2 isProvidingHomeDelivery = e.f("isProvidingHomeDelivery", null, null, 1);
        isProvidingHomeDelivery.b(9, 2934317045219107799L);
        isProvidingHomeDelivery.a();
        isProvidingHomeDelivery.f = 2;
        d_2.b_2 minOrderAmount = e.f("minOrderAmount", null, null, 5);
        minOrderAmount.b(5, 1895977079629272523L);
        minOrderAmount.a();
        minOrderAmount.f = 2;
        d_2.b_2 shopClosedTill = e.f("shopClosedTill", null, null, 6);
        shopClosedTill.b(7, 7861356530232281343L);
        shopClosedTill.a();
        shopClosedTill.f = 2;
        d_2.b_2 minOrderAmountHomeDelivery = e.f("minOrderAmountHomeDelivery", null, null, 5);
        minOrderAmountHomeDelivery.b(6, 4645188282531270275L);
        minOrderAmountHomeDelivery.a();
        minOrderAmountHomeDelivery.f = 2;
        e.f("appGUID", null, null, 9).b(8, 6672571666595742889L);
        d_2.b_2 appVersionCode = e.f("appVersionCode", null, null, 5);
        appVersionCode.b(10, 2371416255190325988L);
        appVersionCode.a();
        appVersionCode.f = 2;
        e.c();
    }

    private static void defineBriroNexData(d_2 mb) {
        d_2.a_2 e = mb.new a_2("BriroNexData");
        e.d(45, 656779708886983895L);
        // Property numbers 1 to 19 run in line order here. e.e repeats showFooter's pair.
        e.e(19, 2196588330970275218L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 1683163511954871658L);
        obId.a();
        obId.f = 1;
        e.f("cardId", null, null, 9).b(2, 23249792344469459L);
        e.f("dateLabel", null, null, 9).b(3, 216923358314021348L);
        e.f("dateLabelOrder", null, null, 9).b(4, 4150678762561046872L);
        e.f("description", null, null, 9).b(5, 6460488863881574909L);
        d_2.b_2 editable = e.f("editable", null, null, 1);
        editable.b(6, 847715471303988449L);
        editable.a();
        editable.f = 4;
        e.f("imageUrl", null, null, 9).b(7, 6954625807170472964L);
        d_2.b_2 locked = e.f("locked", null, null, 1);
        locked.b(8, 7999755545291262304L);
        locked.a();
        locked.f = 4;
        e.f("locale", null, null, 9).b(9, 4861211432730092927L);
        d_2.b_2 displayPosition = e.f("displayPosition", null, null, 5);
        displayPosition.b(10, 193008584779860781L);
        displayPosition.a();
        displayPosition.f = 4;
        e.f("sectionTags", null, null, 9).b(11, 6701670266655150038L);
        e.f("shareTemplateId", null, null, 9).b(12, 3470461793633847530L);
        d_2.b_2 showOnWebsite = e.f("showOnWebsite", null, null, 1);
        showOnWebsite.b(13, 1744573558381840082L);
        showOnWebsite.a();
        showOnWebsite.f = 4;
        d_2.b_2 showOnWebsiteTill = e.f("showOnWebsiteTill", null, null, 5);
        showOnWebsiteTill.b(14, 9087851575728332331L);
        showOnWebsiteTill.a();
        showOnWebsiteTill.f = 4;
        e.f("thumbnail", null, null, 9).b(15, 4679981166160107299L);
        e.f("title", null, null, 9).b(16, 1803334407920381824L);
        e.f("uiConfiguration", null, null, 9).b(17, 2050386907081247044L);
        e.f("validFrom", null, null, 9).b(18, 5025332760715287388L);
        d_2.b_2 showFooter = e.f("showFooter", null, null, 1);
        showFooter.b(19, 2196588330970275218L);
        showFooter.a();
        showFooter.f = 2;
        e.c();
    }

    private static void defineBriroNexSection(d_2 mb) {
        d_2.a_2 e = mb.new a_2("BriroNexSection");
        e.d(46, 2833249604716567391L);
        // e.e repeats the pair of displayOrder, property 5.
        e.e(5, 2893600021822527291L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 4945918439785711312L);
        obId.a();
        obId.f = 1;
        e.f("en", null, null, 9).b(2, 7089587905729853350L);
        e.f("hi", null, null, 9).b(3, 888825028784839310L);
        e.f("sid", null, null, 9).b(4, 857717104815140783L);
        d_2.b_2 displayOrder = e.f("displayOrder", null, null, 5);
        displayOrder.b(5, 2893600021822527291L);
        displayOrder.a();
        displayOrder.f = 2;
        e.c();
    }

    /**
     * ctaDesc is property 11 although it is declared before controls at 10. e.e takes 11.
     */
    private static void defineAdPostersBenefitsConfig(d_2 mb) {
        d_2.a_2 e = mb.new a_2("AdPostersBenefitsConfig");
        e.d(47, 8171560393897291600L);
        e.e(11, 8672945104004193612L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 3203681465563330607L);
        obId.a();
        obId.f = 1;
        e.f("locale", null, null, 9).b(2, 7147933846674687916L);
        e.f("title", null, null, 9).b(3, 6206451413215656402L);
        e.f("description", null, null, 9).b(4, 6123599614842161819L);
        e.f("background", null, null, 9).b(5, 5550532314624724694L);
        e.f("thumbnail", null, null, 9).b(6, 8102014859331296362L);
        e.f("benefitsTitle", null, null, 9).b(7, 899064190078184953L);
        e.f("benefits", null, null, 9).b(8, 6571127700063995408L);
        e.f("cta", null, null, 9).b(9, 4546690987396303157L);
        e.f("ctaDesc", null, null, 9).b(11, 8672945104004193612L);
        e.f("controls", null, null, 9).b(10, 5308149923913972227L);
        e.c();
    }

    /**
     * purpose (7) is declared before templateAttributes (6). e.e takes listingOrder's 8.
     */
    private static void defineShareMessage(d_2 mb) {
        d_2.a_2 e = mb.new a_2("ShareMessage");
        e.d(34, 4125629748418247570L);
        e.e(8, 2929758615777650461L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 6356756269334958664L);
        obId.a();
        obId.f = 1;
        e.f("id", null, null, 9).b(2, 4043532211225763825L);
        e.f("locale", null, null, 9).b(3, 1145770737357641656L);
        e.f("imageUrl", null, null, 9).b(4, 1141041134204024296L);
        e.f("content", null, null, 9).b(5, 6728152950076037290L);
        e.f("purpose", null, null, 9).b(7, 8075512468179831016L);
        e.f("templateAttributes", null, null, 9).b(6, 7530110720727314669L);
        d_2.b_2 listingOrder = e.f("listingOrder", null, null, 5);
        listingOrder.b(8, 2929758615777650461L);
        listingOrder.a();
        listingOrder.f = 2;
        e.c();
    }

    private static void defineQuaraDor(d_2 mb) {
        d_2.a_2 e = mb.new a_2("QuaraDor");
        e.d(40, 355019382844111818L);
        // e.e repeats the pair of appGuid, property 9.
        e.e(9, 405712148362641947L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 1858933159986307275L);
        obId.a();
        obId.f = 1;
        d_2.b_2 ts = e.f("ts", null, null, 6);
        ts.b(2, 6123496045919020445L);
        ts.a();
        ts.f = 4;
        d_2.b_2 sha256 = e.f("sha256", null, null, 9);
        sha256.b(3, 5139644382628893434L);
        sha256.a();
        sha256.f = 2080;
        // This pair is the one mb.e and mb.f repeat in buildModelBytes. Changing it here means
        // changing them there too.
        sha256.c(11, 4007388382766102182L);
        e.f("publicUrl", null, null, 9).b(4, 7297953364417507142L);
        e.f("storagePath", null, null, 9).b(5, 5421179011811214825L);
        d_2.b_2 uploaded = e.f("uploaded", null, null, 1);
        uploaded.b(6, 3726048852157278729L);
        uploaded.a();
        uploaded.f = 4;
        d_2.b_2 coverImage = e.f("coverImage", null, null, 1);
        coverImage.b(7, 7683656587415877597L);
        coverImage.a();
        coverImage.f = 4;
        e.f("mimeType", null, null, 9).b(8, 8672743011197628040L);
        e.f("appGuid", null, null, 9).b(9, 405712148362641947L);
        e.c();
    }

    private static void defineCtaString(d_2 mb) {
        d_2.a_2 e = mb.new a_2("CtaString");
        e.d(39, 5074386506602535389L);
        // e.e repeats the pair of ctaText, property 4.
        e.e(4, 4194348626957699766L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 5392973567693646603L);
        obId.a();
        obId.f = 1;
        e.f("resourceId", null, null, 9).b(2, 3383270413181860874L);
        e.f("locale", null, null, 9).b(3, 9002489853221922508L);
        e.f("ctaText", null, null, 9).b(4, 4194348626957699766L);
        e.c();
    }

    public static void defineRecentSearchWords(d_2 mb) {
        d_2.a_2 e = mb.new a_2("RecentSearchWords");
        e.d(37, 1443386548194620885L);
        e.e(2, 5613249574876178379L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 3312498536043138930L);
        obId.a();
        // This is the only obId with f = 129; every other entity gives obId f = 1.
        obId.f = 129;
        e.f("searchWord", null, null, 9).b(2, 5613249574876178379L);
        e.c();
    }

    public static void defineHotCard(d_2 mb) {
        d_2.a_2 e = mb.new a_2("HotCard");
        e.d(35, 6787582603023350971L);
        // e.e repeats the pair of cardBackgroundColor, property 8.
        e.e(8, 410120726682094649L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 616282632588497186L);
        obId.a();
        obId.f = 1;
        e.f("locale", null, null, 9).b(2, 5927665874771901293L);
        e.f("type", null, null, 9).b(3, 7919526988038918482L);
        e.f("imageUrl", null, null, 9).b(4, 3472856557411701704L);
        e.f("deeplink", null, null, 9).b(5, 351543790713290800L);
        e.f("eventName", null, null, 9).b(6, 4972594638401848021L);
        e.f("eventParams", null, null, 9).b(7, 3058452139533339750L);
        e.f("cardBackgroundColor", null, null, 9).b(8, 410120726682094649L);
        e.c();
    }

    public static void definePaymentDetailsDraft(d_2 mb) {
        d_2.a_2 e = mb.new a_2("PaymentDetailsDraft");
        e.d(13, 5085802793349573703L);
        // e.e repeats the pair of isBankDetailsEditable, property 15.
        e.e(15, 7663502890928928917L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 3537018354787212037L);
        obId.a();
        obId.f = 1;
        e.f("accountHolderName", null, null, 9).b(2, 529792735253998557L);
        e.f("accountNumber", null, null, 9).b(3, 5250019942946821479L);
        e.f("reEnterAccountNumber", null, null, 9).b(4, 2854617453261379764L);
        e.f("ifscCode", null, null, 9).b(5, 5998878527564529616L);
        e.f("bankName", null, null, 9).b(6, 1645653359078078835L);
        e.f("branchAddress", null, null, 9).b(7, 3973275412538449588L);
        e.f("gstinNumber", null, null, 9).b(8, 115285668986849132L);
        e.f("panCardPic", null, null, 9).b(9, 2409461272543919442L);
        e.f("panCardNumber", null, null, 9).b(10, 1259655133569509226L);
        d_2.b_2 panRejectReason = e.f("panRejectReason", null, null, 5);
        panRejectReason.b(11, 1659991554585635480L);
        panRejectReason.a();
        panRejectReason.f = 2;
        e.f("panImageUrl", null, null, 9).b(12, 8587594253557386581L);
        e.f("panUploadUrl", null, null, 9).b(13, 4126153508668441653L);
        d_2.b_2 panVerified = e.f("panVerified", null, null, 1);
        panVerified.b(14, 2246811626461340196L);
        panVerified.a();
        panVerified.f = 4;
        d_2.b_2 isBankDetailsEditable = e.f("isBankDetailsEditable", null, null, 1);
        isBankDetailsEditable.b(15, 7663502890928928917L);
        isBankDetailsEditable.a();
        isBankDetailsEditable.f = 4;
        e.c();
    }

    public static void defineOrderDeliveryOptions(d_2 mb) {
        d_2.a_2 e = mb.new a_2("OrderDeliveryOptions");
        e.d(28, 2818317628483468434L);
        // e.e repeats the pair of deliveryTime, property 7.
        e.e(7, 8006252148386861285L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 9058549461411051216L);
        obId.a();
        obId.f = 1;
        e.f("locale", null, null, 9).b(2, 6753547983262059072L);
        e.f("option", null, null, 9).b(3, 151086425023905534L);
        e.f("deliveryId", null, null, 9).b(4, 7176906333173507141L);
        d_2.b_2 delta = e.f("delta", null, null, 5);
        delta.b(5, 1871244137473950404L);
        delta.a();
        delta.f = 4;
        e.f("hourRange", null, null, 9).b(6, 2947979843436253545L);
        e.f("deliveryTime", null, null, 9).b(7, 8006252148386861285L);
        e.c();
    }

    /**
     * footerBGImgUrl is property 16 but is declared after 5. e.e takes shareTemplateId's 17.
     */
    public static void definePromoteStoreCard(d_2 mb) {
        d_2.a_2 e = mb.new a_2("PromoteStoreCard");
        e.d(38, 6312573300158870053L);
        e.e(17, 8465165554394434093L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 1458848827783323651L);
        obId.a();
        obId.f = 1;
        e.f("cardData", null, null, 9).b(2, 6747292323409806394L);
        e.f("uiConfiguration", null, null, 9).b(3, 7675773279658941409L);
        d_2.b_2 editable = e.f("editable", null, null, 1);
        editable.b(4, 3625005247689102006L);
        editable.a();
        editable.f = 4;
        e.f("templateBGImgUrl", null, null, 9).b(5, 7184342968326377830L);
        e.f("footerBGImgUrl", null, null, 9).b(16, 5038023051259181665L);
        d_2.b_2 deleted = e.f("deleted", null, null, 1);
        deleted.b(6, 2838714210368762339L);
        deleted.a();
        deleted.f = 4;
        d_2.b_2 cardId = e.f("cardId", null, null, 9);
        cardId.b(7, 2927413410722248517L);
        cardId.a();
        cardId.f = 2080;
        // cardId is property 7 with c(10, …), while displayPosition is property 10. As in Deal,
        // the b and c numbers do not collide.
        cardId.c(10, 8199602771322553799L);
        e.f("cardType", null, null, 9).b(8, 7654802630687260237L);
        e.f("locale", null, null, 9).b(9, 6551302186981494140L);
        d_2.b_2 displayPosition = e.f("displayPosition", null, null, 5);
        displayPosition.b(10, 6360023611506296593L);
        displayPosition.a();
        displayPosition.f = 2;
        e.f("phoneNumber", null, null, 9).b(11, 4430987489218309974L);
        e.f("storeLink", null, null, 9).b(12, 4629047954676326795L);
        e.f("storeName", null, null, 9).b(13, 2517594511217095213L);
        e.f("storeOwnerName", null, null, 9).b(14, 6554745608427981960L);
        d_2.b_2 providingHomeDelivery = e.f("providingHomeDelivery", null, null, 1);
        providingHomeDelivery.b(15, 9147628159997900975L);
        providingHomeDelivery.a();
        providingHomeDelivery.f = 2;
        e.f("shareTemplateId", null, null, 9).b(17, 8465165554394434093L);
        e.c();
    }

    /**
     * payableAmountCash is property 48 but is declared second, and e.e(48, …) repeats its pair. 3
     * and 13 are unused as property numbers, though id takes c(3, …).
     */
    public static void defineServiceOrderHistory(d_2 mb) {
        d_2.a_2 e = mb.new a_2("ServiceOrderHistory");
        e.d(10, 3415732354276524402L);
        e.e(48, 457046377230388783L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 9028141825744756343L);
        obId.a();
        obId.f = 1;
        d_2.b_2 amount = e.f("amount", null, null, 5);
        amount.b(2, 4066615822559233204L);
        amount.a();
        amount.f = 4;
        d_2.b_2 payableAmountCash = e.f("payableAmountCash", null, null, 5);
        payableAmountCash.b(48, 457046377230388783L);
        payableAmountCash.a();
        payableAmountCash.f = 2;
        d_2.b_2 bpCount = e.f("bpCount", null, null, 5);
        bpCount.b(4, 8594898999073993996L);
        bpCount.a();
        bpCount.f = 2;
        e.f("details", null, null, 9).b(5, 4361136835769697258L);
        d_2.b_2 discount = e.f("discount", null, null, 5);
        discount.b(6, 2458043433269980985L);
        discount.a();
        discount.f = 2;
        e.f("doctorDetails", null, null, 9).b(7, 2652947563725051040L);
        d_2.b_2 dts = e.f("dts", null, null, 5);
        dts.b(8, 1288693828836623492L);
        dts.a();
        dts.f = 4;
        d_2.b_2 entityId = e.f("entityId", null, null, 5);
        entityId.b(9, 3920481373892528483L);
        entityId.a();
        entityId.f = 2;
        d_2.b_2 entityType = e.f("entityType", null, null, 5);
        entityType.b(10, 5452349178718394952L);
        entityType.a();
        entityType.f = 2;
        d_2.b_2 filedFlCount = e.f("filedFlCount", null, null, 5);
        filedFlCount.b(11, 7592995546899977806L);
        filedFlCount.a();
        filedFlCount.f = 2;
        d_2.b_2 filedRmcCnt = e.f("filedRmcCnt", null, null, 5);
        filedRmcCnt.b(12, 6112158479389838508L);
        filedRmcCnt.a();
        filedRmcCnt.f = 2;
        d_2.b_2 followupCount = e.f("followupCount", null, null, 5);
        followupCount.b(14, 259758023003252556L);
        followupCount.a();
        followupCount.f = 2;
        e.f("gatewayType", null, null, 9).b(15, 5378096859627211310L);
        d_2.b_2 gen = e.f("gen", null, null, 6);
        gen.b(16, 7383747647190231146L);
        gen.a();
        gen.f = 2;
        e.f("gtOrderId", null, null, 9).b(17, 4972091324355689221L);
        e.f("gtType", null, null, 9).b(18, 6897335379212579602L);
        d_2.b_2 habitsCount = e.f("habitsCount", null, null, 5);
        habitsCount.b(19, 9096333558611254874L);
        habitsCount.a();
        habitsCount.f = 2;
        d_2.b_2 id = e.f("id", null, null, 6);
        id.b(20, 5184723678873587551L);
        id.a();
        id.f = 44;
        id.c(3, 5828245333777699537L);
        d_2.b_2 imageCount = e.f("imageCount", null, null, 5);
        imageCount.b(21, 2491483606056869359L);
        imageCount.a();
        imageCount.f = 2;
        d_2.b_2 larefCnt = e.f("larefCnt", null, null, 5);
        larefCnt.b(22, 1170093254475052463L);
        larefCnt.a();
        larefCnt.f = 2;
        e.f("merchantId", null, null, 9).b(23, 541531497576183678L);
        d_2.b_2 ndiCnt = e.f("ndiCnt", null, null, 5);
        ndiCnt.b(24, 1722629800384001784L);
        ndiCnt.a();
        ndiCnt.f = 2;
        e.f("payment", null, null, 9).b(25, 8224666190684941978L);
        e.f("pc", null, null, 9).b(26, 8786412599591178496L);
        d_2.b_2 penalty = e.f("penalty", null, null, 5);
        penalty.b(27, 5055082436975251035L);
        penalty.a();
        penalty.f = 2;
        d_2.b_2 prvDataCount = e.f("prvDataCount", null, null, 5);
        prvDataCount.b(28, 222750638984361723L);
        prvDataCount.a();
        prvDataCount.f = 2;
        e.f("pst", null, null, 9).b(29, 563088274389427402L);
        e.f("reason", null, null, 9).b(30, 4697203272663961123L);
        d_2.b_2 recordCount = e.f("recordCount", null, null, 5);
        recordCount.b(31, 2024600101875285428L);
        recordCount.a();
        recordCount.f = 2;
        d_2.b_2 registrations = e.f("registrations", null, null, 5);
        registrations.b(32, 9062665286281254842L);
        registrations.a();
        registrations.f = 2;
        d_2.b_2 registrationsWithData = e.f("registrationsWithData", null, null, 5);
        registrationsWithData.b(33, 1498190525947399619L);
        registrationsWithData.a();
        registrationsWithData.f = 2;
        d_2.b_2 removedBeforeUpload = e.f("removedBeforeUpload", null, null, 5);
        removedBeforeUpload.b(34, 7858070924674018492L);
        removedBeforeUpload.a();
        removedBeforeUpload.f = 2;
        d_2.b_2 revisits = e.f("revisits", null, null, 5);
        revisits.b(35, 2864167327641471430L);
        revisits.a();
        revisits.f = 2;
        d_2.b_2 revisitsWithData = e.f("revisitsWithData", null, null, 5);
        revisitsWithData.b(36, 446661165214587310L);
        revisitsWithData.a();
        revisitsWithData.f = 2;
        e.f("rewards", null, null, 9).b(37, 6850581717403672849L);
        d_2.b_2 rmcCount = e.f("rmcCount", null, null, 5);
        rmcCount.b(38, 8098045667560201204L);
        rmcCount.a();
        rmcCount.f = 2;
        e.f("servicePricing", null, null, 9).b(39, 8984882962909018945L);
        d_2.b_2 srvId = e.f("srvId", null, null, 5);
        srvId.b(40, 6965039965000389767L);
        srvId.a();
        srvId.f = 2;
        e.f("srvName", null, null, 9).b(41, 5794878228110093646L);
        d_2.b_2 sugarCount = e.f("sugarCount", null, null, 5);
        sugarCount.b(42, 3949327518810067145L);
        sugarCount.a();
        sugarCount.f = 2;
        d_2.b_2 ts = e.f("ts", null, null, 5);
        ts.b(43, 4850624076416852190L);
        ts.a();
        ts.f = 4;
        d_2.b_2 type = e.f("type", null, null, 5);
        type.b(44, 5069965178207995121L);
        type.a();
        type.f = 4;
        e.f("userDetails", null, null, 9).b(45, 9145098442882119437L);
        d_2.b_2 validRegistrations = e.f("validRegistrations", null, null, 5);
        validRegistrations.b(46, 6420688313086882736L);
        validRegistrations.a();
        validRegistrations.f = 2;
        d_2.b_2 validRevisits = e.f("validRevisits", null, null, 5);
        validRevisits.b(47, 5401241847933376666L);
        validRevisits.a();
        validRevisits.f = 2;
        e.c();
    }

    /**
     * Its e.d pair is the highest entity number in this class, and buildModelBytes copies that
     * pair into mb.c and mb.d. categoryCode (17) is declared before images (14), and e.e follows
     * 17.
     */
    public static void defineStoreInventoryItem(d_2 mb) {
        d_2.a_2 e = mb.new a_2("StoreInventoryItem");
        e.d(50, 3884254706930815226L);
        e.e(17, 4144520888288846473L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 6014212382605088879L);
        obId.a();
        obId.f = 1;
        e.f("name", null, null, 9).b(2, 4804429409134057740L);
        d_2.b_2 netContent = e.f("netContent", null, null, 8);
        netContent.b(3, 9177644821801412931L);
        netContent.a();
        netContent.f = 4;
        e.f("netContentUnit", null, null, 9).b(4, 8816008167853285926L);
        e.f("packingForm", null, null, 9).b(5, 9192999273736522471L);
        e.f("packSizeLabel", null, null, 9).b(6, 7012940247752450115L);
        d_2.b_2 mrp = e.f("mrp", null, null, 8);
        mrp.b(7, 6067377872811512550L);
        mrp.a();
        mrp.f = 4;
        d_2.b_2 retainPrice = e.f("retainPrice", null, null, 8);
        retainPrice.b(8, 7151553564309079850L);
        retainPrice.a();
        retainPrice.f = 4;
        e.f("discountLabel", null, null, 9).b(9, 7416808190823317479L);
        d_2.b_2 discount = e.f("discount", null, null, 8);
        discount.b(10, 4404378039949961302L);
        discount.a();
        discount.f = 4;
        d_2.b_2 discountPercent = e.f("discountPercent", null, null, 1);
        discountPercent.b(11, 9126329748368636400L);
        discountPercent.a();
        discountPercent.f = 4;
        e.f("description", null, null, 9).b(12, 8219668047068603491L);
        d_2.b_2 storeProductId = e.f("storeProductId", null, null, 5);
        storeProductId.b(13, 5921045473950031771L);
        storeProductId.a();
        storeProductId.f = 4;
        e.f("categoryCode", null, null, 9).b(17, 4144520888288846473L);
        e.f("images", null, null, 9).b(14, 6520809086073960896L);
        d_2.b_2 manuallyAdded = e.f("manuallyAdded", null, null, 1);
        manuallyAdded.b(15, 3645593106346172300L);
        manuallyAdded.a();
        manuallyAdded.f = 4;
        d_2.b_2 timeStamp = e.f("timeStamp", null, null, 6);
        timeStamp.b(16, 3329204978658851567L);
        timeStamp.a();
        timeStamp.f = 4;
        e.c();
    }

    public static void defineScreenSpecificNudge(d_2 mb) {
        d_2.a_2 e = mb.new a_2("ScreenSpecificNudge");
        e.d(49, 5380745901380522935L);
        // e.e repeats the pair of deeplink, property 9.
        e.e(9, 92149670634497472L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 8305404541441653617L);
        obId.a();
        obId.f = 1;
        e.f("locale", null, null, 9).b(2, 7580904926824214904L);
        e.f("icon", null, null, 9).b(3, 2054044458984252177L);
        e.f("title", null, null, 9).b(4, 4538992064118650282L);
        e.f("cta", null, null, 9).b(5, 6615582695821981294L);
        e.f("backgroundColor", null, null, 9).b(6, 663841822803928216L);
        e.f("backgroundImage", null, null, 9).b(7, 1310988868202097838L);
        e.f("screen", null, null, 9).b(8, 3931003460705627995L);
        e.f("deeplink", null, null, 9).b(9, 92149670634497472L);
        e.c();
    }

    private static void defineUncertainCommonItem(d_2 mb) {
        d_2.a_2 e = mb.new a_2("UncertainCommonItem");
        e.d(44, 4638118777373615794L);
        // e.e repeats the pair of refreshTimeOut, property 5.
        e.e(5, 7808412318015541725L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 8141726129302066231L);
        obId.a();
        obId.f = 1;
        e.f("id", null, null, 9).b(2, 1797137916258808555L);
        e.f("locale", null, null, 9).b(3, 4178670820659048827L);
        e.f("data", null, null, 9).b(4, 4093265669334210196L);
        d_2.b_2 refreshTimeOut = e.f("refreshTimeOut", null, null, 6);
        refreshTimeOut.b(5, 7808412318015541725L);
        refreshTimeOut.a();
        refreshTimeOut.f = 4;
        e.c();
    }

    public static void defineWelviVikItem(d_2 mb) {
        d_2.a_2 e = mb.new a_2("WelviVikItem");
        e.d(20, 5984704079992337963L);
        // e.e repeats the pair of welviVikImageURL, property 12.
        e.e(12, 1082508716866119960L);
        d_2.b_2 obId = e.f("obId", null, null, 6);
        obId.b(1, 2671778453600920872L);
        obId.a();
        obId.f = 1;
        e.f("plan", null, null, 9).b(2, 2772349754209486369L);
        d_2.b_2 price = e.f("price", null, null, 5);
        price.b(3, 8588401417942342905L);
        price.a();
        price.f = 4;
        d_2.b_2 validity = e.f("validity", null, null, 5);
        validity.b(4, 828912913962295156L);
        validity.a();
        validity.f = 4;
        d_2.b_2 commission = e.f("commission", null, null, 5);
        commission.b(5, 7331739409385210120L);
        commission.a();
        commission.f = 4;
        d_2.b_2 consultations = e.f("consultations", null, null, 5);
        consultations.b(6, 5180330904330359462L);
        consultations.a();
        consultations.f = 4;
        e.f("locale", null, null, 9).b(7, 1353463574479433637L);
        e.f("colorSeconday", null, null, 9).b(8, 744526777653009661L);
        e.f("colorPrimary", null, null, 9).b(9, 6616891346632135365L);
        e.f("welviVikImage", null, null, 9).b(10, 4120091461645425574L);
        e.f("planDisplayName", null, null, 9).b(11, 6731690223507415273L);
        e.f("welviVikImageURL", null, null, 9).b(12, 1082508716866119960L);
        e.c();
    }
}
