/*
 * Builds the app's ObjectBox data model and returns it as the byte array from buildModelBytes.
 * That method makes one ModelBuilder, sets the last entity, index and relation pairs, then hands
 * the same builder to 38 define methods in a fixed order. Each method opens one entity and gives
 * it an id pair and a last-property pair. It then adds properties with id pairs, flags and any
 * index pair, and closes the entity with entityDone before the next begins. The builder, passed by
 * argument, is the only shared state, and build() runs once after every entity is closed. Pairs
 * must agree across methods, as the header's copies and Medicines' target name show.
 */
package app.model.schema;

import io.objectbox.ModelBuilder;

/**
 * Registers every entity and its properties with the model builder and returns the built model bytes.
 */
public class ModelSchema {
    /**
     * Creates one builder, sets its last entity, index and relation ids, runs every define method on it once and
     * returns what mb.build() returns. Nothing is kept in static state, so each call starts from a new
     * ModelBuilder.
     */
    public static byte[] buildModelBytes() {
        // Every define method below takes this instance as its parameter and adds to it in place.
        // None keeps a reference after returning, so the bytes built at the end reflect exactly
        // the 38 calls made here.
        ModelBuilder mb = new ModelBuilder();
        // lastEntityId repeats the pair given to e.id in defineStoreInventoryItem (50,
        // 3884254706930815226L). 50 is the largest first argument any entity passes to e.id, so an
        // entity numbered above 50 would no longer match these two lines unless both change with
        // it.
        mb.lastEntityId(50, 3884254706930815226L);
        // lastIndexId repeats the pair given to sha256.indexId in defineQuaraDor (11,
        // 4007388382766102182L). 11 is the largest first argument to any property's indexId call in this
        // class; the others use 1, 3, 6, 7, 8, 9 and 10.
        mb.lastIndexId(11, 4007388382766102182L);
        // No method in this class makes a relation call on mb or on an entity builder, so both
        // halves stay zero. Medicines links to OmsOrders through a property that carries a target
        // entity name instead.
        mb.lastRelationId(0, 0L);
        // Call order is not numeric order. The list starts with the entity passing 42 to e.id and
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
        // QuaraDor is registered twelfth. Its sha256 index pair is the one mirrored by
        // mb.lastIndexId above, so the header depends on this call's numbers, not on its place in
        // the list.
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
        // StoreInventoryItem is the 28th call, yet its entity pair is the one lastEntityId copies.
        // The header follows the highest entity number, not the call order.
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
        // WelviVikItem, entity 20, is the last entity added. build() follows it, so all 38
        // entities are registered before the bytes are produced.
        defineWelviVikItem(mb);
        // Nothing in this class catches exceptions. Any failure the builder raises inside a define
        // method or in build() therefore reaches the caller of buildModelBytes, and no bytes are
        // returned.
        return mb.build();
    }

    /**
     * Every define method follows the same shape. It names the entity, passes its own number pair
     * to e.id, and passes to e.lastPropertyId the pair of its highest-numbered property. It then adds the
     * properties and ends with e.entityDone(). Here the highest is items at 5, so e.lastPropertyId(5, …) repeats items'
     * pair.
     */
    private static void defineSubscriptionConfiguration(ModelBuilder mb) {
        // Entity names are plain strings, and none of the 38 repeats another. Only OmsOrders is
        // referred to again by name, from the orderId property in defineMedicines.
        ModelBuilder.EntityBuilder e = mb.entity("SubscriptionConfiguration");
        // The 38 entity numbers passed to e.id are all different and lie between 3 and 50. 42 sits
        // in the run 34 to 50, and every number in that run is used by some entity.
        e.id(42, 8090882089440550059L);
        e.lastPropertyId(5, 7781368637160545544L);
        // Every entity opens with obId as property 1, type code 6 and flags 1. RecentSearchWords is
        // the one exception, with flags 129.
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 3208156928641399798L);
        // Properties that keep
        // only the id(...) call, like the strings below, set no flags.
        obId.flags(1);
        // locale, nudge, comparisonHeader and items are all type 9 and take 2 to 5 in line order,
        // so this entity has no gap or reordering to track.
        e.property("locale", null, null, 9).id(2, 7608471288804409508L);
        e.property("nudge", null, null, 9).id(3, 2628099880027778806L);
        e.property("comparisonHeader", null, null, 9).id(4, 3653937448191438492L);
        e.property("items", null, null, 9).id(5, 7781368637160545544L);
        // entityDone closes the entity, and nothing is added to e afterwards. The method returns
        // at once, so the next define method in buildModelBytes starts from a fresh EntityBuilder.
        e.entityDone();
    }

    /**
     * Registers entity 36 with three properties numbered 1 to 3 in line order, so the last
     * property declared is also the one e.lastPropertyId must repeat.
     */
    private static void defineSyncedContact(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("SyncedContact");
        e.id(36, 3278166921866645470L);
        // e.lastPropertyId repeats the pair of invited, property 3.
        e.lastPropertyId(3, 1955051284311480470L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 2323760851515999342L);
        obId.flags(1);
        e.property("phone", null, null, 9).id(2, 319455955133842725L);
        // Each type-1 property in this class is given flags, either 4 or 2, never none. invited
        // uses 4, which type-1 properties here use far more often than 2.
        ModelBuilder.PropertyBuilder invited = e.property("invited", null, null, 1);
        invited.id(3, 1955051284311480470L);
        invited.flags(4);
        e.entityDone();
    }

    /**
     * Entity 43 has twelve properties, and every one after obId is type 9 with no flags. Numbering
     * is the only thing here to keep straight.
     */
    private static void defineStoreWebsiteConfig(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("StoreWebsiteConfig");
        e.id(43, 342861384856970589L);
        // validityNote holds property number 12 but is declared before 10 and 11. So e.lastPropertyId follows
        // the highest number, not the last line.
        e.lastPropertyId(12, 1622130174325058722L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 5279888002966976217L);
        obId.flags(1);
        e.property("locale", null, null, 9).id(2, 7511132254230304392L);
        e.property("title", null, null, 9).id(3, 4275583511666053457L);
        e.property("description", null, null, 9).id(4, 307339176196449422L);
        e.property("background", null, null, 9).id(5, 265994381419685664L);
        e.property("video", null, null, 9).id(6, 5860578220375022432L);
        e.property("benefitsTitle", null, null, 9).id(7, 5960990760099314133L);
        e.property("benefits", null, null, 9).id(8, 6147909766249216028L);
        e.property("cta", null, null, 9).id(9, 1665762638742178048L);
        e.property("validityNote", null, null, 9).id(12, 1622130174325058722L);
        // planConfiguration and domain take 10 and 11 after validityNote has already claimed 12.
        // The set 1 to 12 is therefore complete, with no gap.
        e.property("planConfiguration", null, null, 9).id(10, 8238633389564944966L);
        e.property("domain", null, null, 9).id(11, 1929572953110038904L);
        e.entityDone();
    }

    /**
     * Property numbers here are 1 to 10 and 14 to 17, declared out of order, and 11 to 13 are used
     * by no property. e.lastPropertyId takes 17 and its pair from storePhotoFilled.
     */
    private static void defineBecomeSehatSathiDraft(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("BecomeSehatSathiDraft");
        e.id(8, 2305793193953483568L);
        e.lastPropertyId(17, 8718093971587893429L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 7718671989478688760L);
        obId.flags(1);
        e.property("storeName", null, null, 9).id(2, 8095368241460284358L);
        // address is numbered 8 but declared third. placeId, numbered 9, likewise follows location
        // at 3, so a property's position in the method says nothing about its number.
        e.property("address", null, null, 9).id(8, 6104912527141752087L);
        e.property("location", null, null, 9).id(3, 6389039916615029470L);
        e.property("placeId", null, null, 9).id(9, 5499665008061681427L);
        e.property("email", null, null, 9).id(4, 2152370693826055563L);
        e.property("identityType", null, null, 9).id(5, 3248826217366516008L);
        // identityPosition is the only property here that is neither obId, a string nor type 1. It
        // carries flags 2, while the four type-1 properties below carry flags 4.
        ModelBuilder.PropertyBuilder identityPosition = e.property("identityPosition", null, null, 5);
        identityPosition.id(10, 2177586726766728565L);
        identityPosition.flags(2);
        e.property("identityPicPath", null, null, 9).id(6, 720805441220055126L);
        e.property("storePicPath", null, null, 9).id(7, 3427345341137396520L);
        // The four type-1 properties together cover 14 to 17, declared as 15, 16, 17 and then 14.
        // The highest, 17, belongs to storePhotoFilled and not to the last line.
        ModelBuilder.PropertyBuilder storeDetailsFilled = e.property("storeDetailsFilled", null, null, 1);
        storeDetailsFilled.id(15, 1362806284005934338L);
        storeDetailsFilled.flags(4);
        ModelBuilder.PropertyBuilder identityDetailsFilled = e.property("identityDetailsFilled", null, null, 1);
        identityDetailsFilled.id(16, 2078075107056263127L);
        identityDetailsFilled.flags(4);
        ModelBuilder.PropertyBuilder storePhotoFilled = e.property("storePhotoFilled", null, null, 1);
        storePhotoFilled.id(17, 8718093971587893429L);
        storePhotoFilled.flags(4);
        ModelBuilder.PropertyBuilder progressInSyncWithServer = e.property("progressInSyncWithServer", null, null, 1);
        progressInSyncWithServer.id(14, 5865870472205364878L);
        progressInSyncWithServer.flags(4);
        e.entityDone();
    }

    /**
     * Property 7 is used by nothing here. primeMembershipPrice (18) is declared before
     * validUpiHandles (17). e.lastPropertyId takes 26 from wspBotUrlV2, which is both the highest and the last
     * line.
     */
    private static void defineMiscData(ModelBuilder mb) {
        // Entity 27 holds 25 properties, because the numbers run 1 to 26 with only 7 absent.
        // e.lastPropertyId therefore names 26, not the count 25.
        ModelBuilder.EntityBuilder e = mb.entity("MiscData");
        e.id(27, 3735966261001502533L);
        e.lastPropertyId(26, 3076640402462632422L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 7762033172592138670L);
        obId.flags(1);
        e.property("faqURL", null, null, 9).id(2, 2644482361721198514L);
        e.property("galroTraIcon", null, null, 9).id(3, 321292547738404255L);
        // The six type-5 properties split by flags. totalEarning, referralEarning and
        // econsultEarning at 4 to 6 carry flags 4, while econsultCommission, followupCommission
        // and primeMembershipPrice at 15, 16 and 18 carry flags 2.
        ModelBuilder.PropertyBuilder totalEarning = e.property("totalEarning", null, null, 5);
        totalEarning.id(4, 2724259494806512787L);
        totalEarning.flags(4);
        ModelBuilder.PropertyBuilder referralEarning = e.property("referralEarning", null, null, 5);
        referralEarning.id(5, 184514012290835256L);
        referralEarning.flags(4);
        ModelBuilder.PropertyBuilder econsultEarning = e.property("econsultEarning", null, null, 5);
        econsultEarning.id(6, 2884818981944655981L);
        econsultEarning.flags(4);
        // The six marketing strings take 8 to 13 in line order, picking up straight after the
        // unused 7.
        e.property("marketingBusinessCardEn", null, null, 9).id(8, 4534397757647799986L);
        e.property("marketingBusinessCardHi", null, null, 9).id(9, 9191965980258881066L);
        e.property("marketingPromoCardEn", null, null, 9).id(10, 2086788182127300466L);
        e.property("marketingPromoCardHi", null, null, 9).id(11, 2764669663858312961L);
        e.property("marketingWSCardEn", null, null, 9).id(12, 4241946617507333467L);
        e.property("marketingWSCardHi", null, null, 9).id(13, 8440521435729480584L);
        e.property("storeLink", null, null, 9).id(14, 4303990436283790782L);
        ModelBuilder.PropertyBuilder econsultCommission = e.property("econsultCommission", null, null, 5);
        econsultCommission.id(15, 8379717584716464307L);
        econsultCommission.flags(2);
        ModelBuilder.PropertyBuilder followupCommission = e.property("followupCommission", null, null, 5);
        followupCommission.id(16, 871280059242695164L);
        followupCommission.flags(2);
        ModelBuilder.PropertyBuilder primeMembershipPrice = e.property("primeMembershipPrice", null, null, 5);
        primeMembershipPrice.id(18, 1814178187119935979L);
        primeMembershipPrice.flags(2);
        e.property("validUpiHandles", null, null, 9).id(17, 2654807334173871257L);
        // From whatsAppBotUrl on, numbers 19 to 26 follow line order again after the 18-then-17
        // swap above.
        e.property("whatsAppBotUrl", null, null, 9).id(19, 6135605901595328909L);
        e.property("whatsNewInChemistURL", null, null, 9).id(20, 6038786649683813961L);
        e.property("qrPosterA4URLEn", null, null, 9).id(21, 1880567878918047362L);
        e.property("qrPosterA4URLHi", null, null, 9).id(22, 7458076493511371340L);
        e.property("myCustomerHIWThumbnailURL", null, null, 9).id(23, 5193592877538369073L);
        e.property("myCustomerHIWVideoId", null, null, 9).id(24, 7331124550055822333L);
        e.property("wspBotSupportMessageNote", null, null, 9).id(25, 3449649122575433258L);
        e.property("wspBotUrlV2", null, null, 9).id(26, 3076640402462632422L);
        e.entityDone();
    }

    /**
     * buildModelBytes calls this 21st, between defineRecentSearchWords and
     * defineServiceOrderHistory. It registers entity 41 with ten properties numbered 1 to 10 in
     * line order.
     */
    public static void definePrimeConfig(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("PrimeConfig");
        e.id(41, 6064784576649493653L);
        // e.lastPropertyId repeats the pair of pricing, property 10.
        e.lastPropertyId(10, 7331031530279389226L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 7394640369293604978L);
        obId.flags(1);
        // All nine properties after obId are type 9 with no flags, so this entity has no numeric
        // property besides obId.
        e.property("locale", null, null, 9).id(2, 8688539473772788100L);
        e.property("topIconUrl", null, null, 9).id(3, 4409920910193825567L);
        e.property("titleIconUrl", null, null, 9).id(4, 5500733181241873378L);
        e.property("help", null, null, 9).id(5, 387421403300374244L);
        e.property("subTitle", null, null, 9).id(6, 3335631249142722747L);
        e.property("mainBackground", null, null, 9).id(7, 7912335657593132268L);
        e.property("planBackground", null, null, 9).id(8, 5637665045271893538L);
        e.property("offerings", null, null, 9).id(9, 2715580238779496130L);
        e.property("pricing", null, null, 9).id(10, 7331031530279389226L);
        e.entityDone();
    }

    /**
     * Property 14 is unused. e.lastPropertyId takes payoutInformation's 16.
     */
    public static void defineAgentProfile(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("AgentProfile");
        e.id(5, 4702624125922707952L);
        e.lastPropertyId(16, 7264395954813979515L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 3909255709445774590L);
        obId.flags(1);
        // A second type-6 property besides obId, with flags 4 instead of obId's 1.
        ModelBuilder.PropertyBuilder id = e.property("id", null, null, 6);
        id.id(2, 4990135574150152479L);
        id.flags(4);
        // Eleven strings take 3 to 13 in line order. With obId and id, the first thirteen numbers
        // are all used before the gap the method note names.
        e.property("name", null, null, 9).id(3, 462235030899454211L);
        e.property("pharmacyName", null, null, 9).id(4, 4342141360238379089L);
        e.property("emailId", null, null, 9).id(5, 8542835174441696537L);
        e.property("phoneNumber", null, null, 9).id(6, 4833505948003875560L);
        e.property("pinCode", null, null, 9).id(7, 5079244806474511036L);
        e.property("address", null, null, 9).id(8, 879100061733962418L);
        e.property("streetAddress", null, null, 9).id(9, 4633904374950557601L);
        e.property("city", null, null, 9).id(10, 7093446566948327519L);
        e.property("state", null, null, 9).id(11, 2304453441934273089L);
        e.property("country", null, null, 9).id(12, 1785114595980839775L);
        e.property("location", null, null, 9).id(13, 4677037447545120543L);
        e.property("referralCode", null, null, 9).id(15, 1029041292931035113L);
        e.property("payoutInformation", null, null, 9).id(16, 7264395954813979515L);
        e.entityDone();
    }

    /**
     * Property numbers 3 and 4 are unused, and declaration jumps from 2 to 12 and 13 before
     * returning to 5. e.lastPropertyId follows refreshFeatureNudges at 14.
     */
    public static void defineAgentStatus(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("AgentStatus");
        e.id(15, 7586461220812791359L);
        e.lastPropertyId(14, 798892812558618880L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 5583401928737319738L);
        obId.flags(1);
        // Ten of the eleven properties after obId are type 1. bankAccountState is the single
        // type-5 property in this entity.
        ModelBuilder.PropertyBuilder changeLocation = e.property("changeLocation", null, null, 1);
        changeLocation.id(2, 5988119656444236162L);
        changeLocation.flags(4);
        ModelBuilder.PropertyBuilder isApproved = e.property("isApproved", null, null, 1);
        isApproved.id(12, 3878129405279611108L);
        isApproved.flags(4);
        ModelBuilder.PropertyBuilder isVerificationAnimPlayed = e.property("isVerificationAnimPlayed", null, null, 1);
        isVerificationAnimPlayed.id(13, 4720614212729641268L);
        isVerificationAnimPlayed.flags(4);
        ModelBuilder.PropertyBuilder isBlocked = e.property("isBlocked", null, null, 1);
        isBlocked.id(5, 7831794110986982792L);
        isBlocked.flags(4);
        ModelBuilder.PropertyBuilder forceLogOut = e.property("forceLogOut", null, null, 1);
        forceLogOut.id(6, 6436742219546483932L);
        forceLogOut.flags(4);
        ModelBuilder.PropertyBuilder refreshData = e.property("refreshData", null, null, 1);
        refreshData.id(7, 527997096624603341L);
        refreshData.flags(4);
        ModelBuilder.PropertyBuilder pullNotification = e.property("pullNotification", null, null, 1);
        pullNotification.id(8, 3113342160642402799L);
        pullNotification.flags(4);
        ModelBuilder.PropertyBuilder bankAccountState = e.property("bankAccountState", null, null, 5);
        bankAccountState.id(10, 3457244688022367382L);
        bankAccountState.flags(2);
        // hasUploadedProofs is the one type-1 property here with flags 2. Every other type-1
        // property in this entity carries flags 4.
        ModelBuilder.PropertyBuilder hasUploadedProofs = e.property("hasUploadedProofs", null, null, 1);
        hasUploadedProofs.id(11, 2177572623823851085L);
        hasUploadedProofs.flags(2);
        // lastNotificationFetched holds 9 but is declared after 10 and 11. The entity's twelve
        // properties therefore cover 1 to 14 without 3 and 4, in an order that differs from the
        // numbers.
        ModelBuilder.PropertyBuilder lastNotificationFetched = e.property("lastNotificationFetched", null, null, 1);
        lastNotificationFetched.id(9, 9085505852949761598L);
        lastNotificationFetched.flags(4);
        ModelBuilder.PropertyBuilder refreshFeatureNudges = e.property("refreshFeatureNudges", null, null, 1);
        refreshFeatureNudges.id(14, 798892812558618880L);
        refreshFeatureNudges.flags(4);
        e.entityDone();
    }

    /**
     * Registers entity 14 with ten properties numbered 1 to 10 in line order: obId, seven strings,
     * then editable and id.
     */
    private static void defineAgentBankDetails(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("AgentBankDetails");
        e.id(14, 7162080865625216015L);
        // e.lastPropertyId repeats the pair of id, property 10.
        e.lastPropertyId(10, 5699113523212722114L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 4913078479002090142L);
        obId.flags(1);
        e.property("accountHolderName", null, null, 9).id(2, 120776522762849570L);
        e.property("accountNumber", null, null, 9).id(3, 8347296448879938526L);
        e.property("ifscCode", null, null, 9).id(4, 2677245400426273332L);
        e.property("bankName", null, null, 9).id(5, 5690591741758681981L);
        e.property("branchAddress", null, null, 9).id(6, 554506236985181585L);
        e.property("pan", null, null, 9).id(7, 6229189878401683154L);
        e.property("gstin", null, null, 9).id(8, 5014523531696211496L);
        // editable carries flags 2 here, while the editable properties of BriroNexData and
        // PromoteStoreCard carry flags 4.
        ModelBuilder.PropertyBuilder editable = e.property("editable", null, null, 1);
        editable.id(9, 3025388079519151649L);
        editable.flags(2);
        // A property named id also appears in AgentProfile and ServiceOrderHistory as type 6, and
        // in ShareMessage and UncertainCommonItem as type 9. Here it is type 5, because each
        // entity sets its own type code, so a shared name implies no shared type.
        ModelBuilder.PropertyBuilder id = e.property("id", null, null, 5);
        id.id(10, 5699113523212722114L);
        id.flags(4);
        e.entityDone();
    }

    /**
     * Property 2 is unused. suggestion is property 3, and e.lastPropertyId repeats its pair.
     */
    public static void definePendingSuggestions(ModelBuilder mb) {
        // Entity 3 is the lowest entity number in this class, and buildModelBytes registers it
        // 33rd.
        ModelBuilder.EntityBuilder e = mb.entity("PendingSuggestions");
        e.id(3, 6074017884677992454L);
        e.lastPropertyId(3, 1190117302806314496L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 9023100255439969269L);
        obId.flags(1);
        ModelBuilder.PropertyBuilder suggestion = e.property("suggestion", null, null, 9);
        suggestion.id(3, 1190117302806314496L);
        // Every type-9 property that takes an indexId(...) call uses flags 2080: this one,
        // QuaraDor.sha256 and PromoteStoreCard.cardId.
        suggestion.flags(2080);
        // The 1 here belongs to the index numbering, which is separate from the property number 3. No
        // two indexId calls in this class share a first argument, and the highest of them, 11, is
        // mirrored in mb.lastIndexId.
        suggestion.indexId(1, 1162734008410855901L);
        e.entityDone();
    }

    /**
     * Registers entity 11 with eight properties numbered 1 to 8 in line order. Besides obId, three
     * of them are numeric.
     */
    private static void defineWalletData(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("WalletData");
        e.id(11, 4402043256879435543L);
        // e.lastPropertyId repeats the pair of currentEarnings, property 8.
        e.lastPropertyId(8, 2249498521954064446L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 2733087840738199156L);
        obId.flags(1);
        e.property("cookie", null, null, 9).id(2, 6983009250412580244L);
        e.property("cpcDate", null, null, 9).id(3, 6169337996079577760L);
        // dts is type 5 with flags 2 here. DistributorYesterdayEarnings.dts is type 6 with flags
        // 4, and ServiceOrderHistory.dts is type 5 with flags 4, so a repeated property name
        // carries no shared settings.
        ModelBuilder.PropertyBuilder dts = e.property("dts", null, null, 5);
        dts.id(4, 4500539719707429582L);
        dts.flags(2);
        e.property("rewardPointsMap", null, null, 9).id(5, 9147477042826868862L);
        e.property("wallet", null, null, 9).id(6, 8621297747756072271L);
        // The two type-8 properties here use flags 2, as does Medicines.chemistQuotedAmount. The
        // type-8 properties of OmsOrders and StoreInventoryItem use flags 4.
        ModelBuilder.PropertyBuilder lifetimeEarnings = e.property("lifetimeEarnings", null, null, 8);
        lifetimeEarnings.id(7, 5777025700263890425L);
        lifetimeEarnings.flags(2);
        ModelBuilder.PropertyBuilder currentEarnings = e.property("currentEarnings", null, null, 8);
        currentEarnings.id(8, 2249498521954064446L);
        currentEarnings.flags(2);
        e.entityDone();
    }

    /**
     * Properties 3 and 5 are unused, and storePicVersion (6) is declared before storePicPath (2).
     * e.lastPropertyId takes 7 from profilePicVersion.
     */
    public static void defineAgentStaticData(ModelBuilder mb) {
        // Entity 6 holds five properties spread over numbers 1 to 7, so e.lastPropertyId names 7
        // even though only five properties exist.
        ModelBuilder.EntityBuilder e = mb.entity("AgentStaticData");
        e.id(6, 6252268773894503172L);
        e.lastPropertyId(7, 8909849894831918671L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 2029008565776589190L);
        obId.flags(1);
        // Each version property is declared right before a path string, pairing 6 with 2 and 7
        // with 4. Both version properties are type 6 with flags 4, and the path strings set no
        // flags.
        ModelBuilder.PropertyBuilder storePicVersion = e.property("storePicVersion", null, null, 6);
        storePicVersion.id(6, 145353834602637121L);
        storePicVersion.flags(4);
        e.property("storePicPath", null, null, 9).id(2, 6126395112302674680L);
        ModelBuilder.PropertyBuilder profilePicVersion = e.property("profilePicVersion", null, null, 6);
        profilePicVersion.id(7, 8909849894831918671L);
        profilePicVersion.flags(4);
        e.property("profilePicPath", null, null, 9).id(4, 4353753367450920127L);
        e.entityDone();
    }

    /**
     * Entity 48 has obId and a single string, and buildModelBytes registers it 34th.
     */
    public static void defineAddedCustomerPhoneNumber(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("AddedCustomerPhoneNumber");
        e.id(48, 6859319693799618576L);
        // e.lastPropertyId repeats phoneNumber's pair. Property 2 is both the highest and the last
        // one here.
        e.lastPropertyId(2, 8060413175914485928L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 5082556588825850743L);
        obId.flags(1);
        e.property("phoneNumber", null, null, 9).id(2, 8060413175914485928L);
        e.entityDone();
    }

    /**
     * Registers entity 31 with seven properties numbered 1 to 7 in line order, all strings after
     * obId. It is the 37th of the 38 calls in buildModelBytes.
     */
    public static void defineGalroTra(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("GalroTra");
        e.id(31, 3356831700352731345L);
        // e.lastPropertyId repeats the pair of iconUrl, property 7.
        e.lastPropertyId(7, 7881942577480528721L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 7953883563763176781L);
        obId.flags(1);
        e.property("desc", null, null, 9).id(2, 4393896332619370672L);
        e.property("title", null, null, 9).id(3, 9210561708171148411L);
        e.property("category", null, null, 9).id(4, 3508492514975954993L);
        e.property("locale", null, null, 9).id(5, 1210370993353624598L);
        e.property("visibility", null, null, 9).id(6, 4697392532325993180L);
        e.property("iconUrl", null, null, 9).id(7, 7881942577480528721L);
        e.entityDone();
    }

    /**
     * Entity 21 has four properties numbered 1 to 4 in line order, and each one after obId carries
     * flags 4. dts is type 6, while commission and cardsSold are type 5.
     */
    public static void defineDistributorYesterdayEarnings(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("DistributorYesterdayEarnings");
        e.id(21, 3997527899575651851L);
        // e.lastPropertyId repeats the pair of cardsSold, property 4.
        e.lastPropertyId(4, 3499932144959030863L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 2835433030991141245L);
        obId.flags(1);
        ModelBuilder.PropertyBuilder dts = e.property("dts", null, null, 6);
        dts.id(2, 7138036131970119775L);
        dts.flags(4);
        ModelBuilder.PropertyBuilder commission = e.property("commission", null, null, 5);
        commission.id(3, 6839654390054919883L);
        commission.flags(4);
        ModelBuilder.PropertyBuilder cardsSold = e.property("cardsSold", null, null, 5);
        cardsSold.id(4, 3499932144959030863L);
        cardsSold.flags(4);
        e.entityDone();
    }

    /**
     * e.lastPropertyId takes dealDetails' 12. dealId is property 8 with indexId(9, …), while viewCounter is property
     * 9. The id and indexId numbers are separate sequences, so the two 9s do not clash.
     */
    public static void defineDeal(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("Deal");
        e.id(29, 7548118268925208671L);
        e.lastPropertyId(12, 8872053984720261688L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 7868385987956308772L);
        obId.flags(1);
        // After obId, every non-string property except dealId carries flags 4. dealId alone gets
        // flags 44 and an index pair.
        ModelBuilder.PropertyBuilder dealStatus = e.property("dealStatus", null, null, 5);
        dealStatus.id(2, 8226872427628494807L);
        dealStatus.flags(4);
        ModelBuilder.PropertyBuilder templateType = e.property("templateType", null, null, 5);
        templateType.id(3, 2212074213564743119L);
        templateType.flags(4);
        ModelBuilder.PropertyBuilder createdAt = e.property("createdAt", null, null, 6);
        createdAt.id(4, 2592189880025041043L);
        createdAt.flags(4);
        ModelBuilder.PropertyBuilder updatedAt = e.property("updatedAt", null, null, 6);
        updatedAt.id(5, 5668497666699699448L);
        updatedAt.flags(4);
        e.property("pharmacyName", null, null, 9).id(6, 8749521654639348218L);
        e.property("type", null, null, 9).id(7, 1932369212323540176L);
        ModelBuilder.PropertyBuilder dealId = e.property("dealId", null, null, 5);
        dealId.id(8, 239005269608438549L);
        // flags 44 appear only together with an indexId(...) call on a type-5 or type-6 property: here,
        // OmsOrders.orderId, OmsMessage.messageId and ServiceOrderHistory.id.
        dealId.flags(44);
        dealId.indexId(9, 9156501535665365140L);
        ModelBuilder.PropertyBuilder viewCounter = e.property("viewCounter", null, null, 5);
        viewCounter.id(9, 1894449172433976858L);
        viewCounter.flags(4);
        ModelBuilder.PropertyBuilder usageCounter = e.property("usageCounter", null, null, 5);
        usageCounter.id(10, 7031246231697155429L);
        usageCounter.flags(4);
        e.property("comments", null, null, 9).id(11, 642777843776762500L);
        e.property("dealDetails", null, null, 9).id(12, 8872053984720261688L);
        e.entityDone();
    }

    /**
     * Property numbers cover every value from 1 to 46, but declaration order differs. 35 and 36
     * come before 25, 34 after 30, and 37 and 38 before 31. e.lastPropertyId takes omsOffer's 46.
     */
    private static void defineOmsOrders(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("OmsOrders");
        e.id(26, 4365650890262823816L);
        e.lastPropertyId(46, 5702258940358617823L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 6303907978713489357L);
        obId.flags(1);
        // type, orderStatus, orderId, userId, familyId and doctorId, numbers 2 to 7, are all type
        // 5. orderId is the only one of them that is indexed.
        ModelBuilder.PropertyBuilder type = e.property("type", null, null, 5);
        type.id(2, 279857856490031993L);
        type.flags(4);
        ModelBuilder.PropertyBuilder orderStatus = e.property("orderStatus", null, null, 5);
        orderStatus.id(3, 8822686652691375196L);
        orderStatus.flags(4);
        ModelBuilder.PropertyBuilder orderId = e.property("orderId", null, null, 5);
        orderId.id(4, 5041292672726654334L);
        orderId.flags(44);
        // 8 is this entity's index number. Deal uses 9 and OmsMessage 7, so none repeat.
        orderId.indexId(8, 5909719828759294568L);
        ModelBuilder.PropertyBuilder userId = e.property("userId", null, null, 5);
        userId.id(5, 4847443945219822793L);
        userId.flags(4);
        ModelBuilder.PropertyBuilder familyId = e.property("familyId", null, null, 5);
        familyId.id(6, 5190440913476695446L);
        familyId.flags(4);
        ModelBuilder.PropertyBuilder doctorId = e.property("doctorId", null, null, 5);
        doctorId.id(7, 810955654260011940L);
        doctorId.flags(4);
        e.property("doctorPrPicVersion", null, null, 9).id(8, 6953012411596712180L);
        e.property("userPrPicVersion", null, null, 9).id(9, 616794312255653887L);
        e.property("prpicToken", null, null, 9).id(10, 7954033738061170955L);
        e.property("name", null, null, 9).id(11, 7175080504143084095L);
        e.property("note", null, null, 9).id(12, 5097407701755693835L);
        // messageCount is one of only three properties here with flags 2, along with
        // reportedCustomer at 39 and payoutId at 43. Every other non-string property past obId and
        // orderId uses flags 4.
        ModelBuilder.PropertyBuilder messageCount = e.property("messageCount", null, null, 5);
        messageCount.id(13, 3088575783188298257L);
        messageCount.flags(2);
        ModelBuilder.PropertyBuilder pharmacyStatus = e.property("pharmacyStatus", null, null, 5);
        pharmacyStatus.id(14, 1220210552062970094L);
        pharmacyStatus.flags(4);
        // ts and the six properties from phLastMsgAt to lastGen (17 to 22) are type 6 with flags
        // 4. chatActive at 16, between them, is type 1.
        ModelBuilder.PropertyBuilder ts = e.property("ts", null, null, 6);
        ts.id(15, 8056043709872139436L);
        ts.flags(4);
        ModelBuilder.PropertyBuilder chatActive = e.property("chatActive", null, null, 1);
        chatActive.id(16, 1860985095508997440L);
        chatActive.flags(4);
        ModelBuilder.PropertyBuilder phLastMsgAt = e.property("phLastMsgAt", null, null, 6);
        phLastMsgAt.id(17, 8989130845900747197L);
        phLastMsgAt.flags(4);
        ModelBuilder.PropertyBuilder userLastMsgAt = e.property("userLastMsgAt", null, null, 6);
        userLastMsgAt.id(18, 8775855367049500389L);
        userLastMsgAt.flags(4);
        ModelBuilder.PropertyBuilder phFirstSeenAt = e.property("phFirstSeenAt", null, null, 6);
        phFirstSeenAt.id(19, 8864906971196470946L);
        phFirstSeenAt.flags(4);
        ModelBuilder.PropertyBuilder phLastSeenAt = e.property("phLastSeenAt", null, null, 6);
        phLastSeenAt.id(20, 609419786077195476L);
        phLastSeenAt.flags(4);
        ModelBuilder.PropertyBuilder closedAt = e.property("closedAt", null, null, 6);
        closedAt.id(21, 300594385089760757L);
        closedAt.flags(4);
        ModelBuilder.PropertyBuilder lastGen = e.property("lastGen", null, null, 6);
        lastGen.id(22, 6113819197535364396L);
        lastGen.flags(4);
        e.property("username", null, null, 9).id(23, 6282820294829145769L);
        e.property("userProfilePic", null, null, 9).id(24, 4977746014302782313L);
        // aayuUnfulfillStatusTimeout and userReminderTimeout hold 35 and 36 yet sit before
        // deliveryAddress at 25. Counting lines here would give the wrong numbers.
        ModelBuilder.PropertyBuilder aayuUnfulfillStatusTimeout = e.property("aayuUnfulfillStatusTimeout", null, null, 6);
        aayuUnfulfillStatusTimeout.id(35, 8843245458078163408L);
        aayuUnfulfillStatusTimeout.flags(4);
        ModelBuilder.PropertyBuilder userReminderTimeout = e.property("userReminderTimeout", null, null, 6);
        userReminderTimeout.id(36, 861806950983259943L);
        userReminderTimeout.flags(4);
        e.property("deliveryAddress", null, null, 9).id(25, 1397943838564599976L);
        e.property("prescription", null, null, 9).id(26, 2524231348730412356L);
        ModelBuilder.PropertyBuilder checkForSubstitute = e.property("checkForSubstitute", null, null, 1);
        checkForSubstitute.id(27, 792528903859892080L);
        checkForSubstitute.flags(4);
        ModelBuilder.PropertyBuilder discount = e.property("discount", null, null, 5);
        discount.id(28, 34414376097503430L);
        discount.flags(4);
        // totalAmount, netPayableAmount and deliveryChargeAmount are this entity's only type-8
        // properties, numbered 29, 30 and 34.
        ModelBuilder.PropertyBuilder totalAmount = e.property("totalAmount", null, null, 8);
        totalAmount.id(29, 7349312825694599166L);
        totalAmount.flags(4);
        ModelBuilder.PropertyBuilder netPayableAmount = e.property("netPayableAmount", null, null, 8);
        netPayableAmount.id(30, 3746726914690906135L);
        netPayableAmount.flags(4);
        ModelBuilder.PropertyBuilder deliveryChargeAmount = e.property("deliveryChargeAmount", null, null, 8);
        deliveryChargeAmount.id(34, 6229939914900537557L);
        deliveryChargeAmount.flags(4);
        // customerPaymentMode and prescriptionImagesToken take 37 and 38, then phoneNumber,
        // products and distance fill 31 to 33. Only from reportedCustomer at 39 onward do numbers
        // rise again with each line.
        e.property("customerPaymentMode", null, null, 9).id(37, 8639067217203193313L);
        e.property("prescriptionImagesToken", null, null, 9).id(38, 3888644671443866240L);
        e.property("phoneNumber", null, null, 9).id(31, 4448699423365680270L);
        e.property("products", null, null, 9).id(32, 5696637543408016480L);
        // distance is the only type-7 property in OmsOrders and uses flags 4. The three type-7
        // properties of Medicines all use flags 2.
        ModelBuilder.PropertyBuilder distance = e.property("distance", null, null, 7);
        distance.id(33, 2992577518541054043L);
        distance.flags(4);
        ModelBuilder.PropertyBuilder reportedCustomer = e.property("reportedCustomer", null, null, 1);
        reportedCustomer.id(39, 6547274389710997242L);
        reportedCustomer.flags(2);
        e.property("declineOrder", null, null, 9).id(40, 1247120855284445398L);
        ModelBuilder.PropertyBuilder paymentStatus = e.property("paymentStatus", null, null, 5);
        paymentStatus.id(41, 7465608812234441875L);
        paymentStatus.flags(4);
        e.property("customerFeedback", null, null, 9).id(42, 2654635162133927478L);
        // payoutId is type 6 with flags 2. Every other type-6 property here except obId uses flags
        // 4.
        ModelBuilder.PropertyBuilder payoutId = e.property("payoutId", null, null, 6);
        payoutId.id(43, 3964621504158959817L);
        payoutId.flags(2);
        e.property("ropsState", null, null, 9).id(44, 6576254950311046161L);
        e.property("ropsData", null, null, 9).id(45, 1699147998152317519L);
        // omsOffer closes the run 39 to 46, which follows line order. It is both the last line and
        // the highest number.
        e.property("omsOffer", null, null, 9).id(46, 5702258940358617823L);
        e.entityDone();
    }

    /**
     * This is the only entity here that sets entity flags (to 1), and the only one with a property naming
     * another entity. Property 16 is unused. e.lastPropertyId takes chemistQuotedAmount's 34.
     */
    public static void defineMedicines(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("Medicines");
        e.id(23, 8916609744928641005L);
        e.lastPropertyId(34, 339756697548783655L);
        // The entity flags are set after the id and last-property pairs and before the first
        // property is added.
        e.flags(1);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 6553376693169685254L);
        obId.flags(1);
        // mId and available are the only properties here with flags 4. Every other non-string
        // property past obId, except orderId, carries flags 2.
        ModelBuilder.PropertyBuilder mId = e.property("mId", null, null, 5);
        mId.id(2, 8290829650195566250L);
        mId.flags(4);
        e.property("name", null, null, 9).id(3, 3668825540914417437L);
        e.property("type", null, null, 9).id(4, 5741545414270290766L);
        e.property("mmid", null, null, 9).id(5, 2525869800112839849L);
        e.property("salt", null, null, 9).id(6, 5003046994247211245L);
        e.property("packing", null, null, 9).id(7, 2396783105585470505L);
        e.property("duration", null, null, 9).id(8, 6359103898978356162L);
        ModelBuilder.PropertyBuilder quantity = e.property("quantity", null, null, 5);
        quantity.id(9, 4818466963562645230L);
        quantity.flags(2);
        // dosage, uPrice and dosagePerDay are the three type-7 properties, at 10, 32 and 33, and
        // all carry flags 2.
        ModelBuilder.PropertyBuilder dosage = e.property("dosage", null, null, 7);
        dosage.id(10, 4564223500101021739L);
        dosage.flags(2);
        ModelBuilder.PropertyBuilder isPrescriptionRequired = e.property("isPrescriptionRequired", null, null, 1);
        isPrescriptionRequired.id(11, 550304214085372612L);
        isPrescriptionRequired.flags(2);
        ModelBuilder.PropertyBuilder available = e.property("available", null, null, 1);
        available.id(12, 1829156497247628592L);
        available.flags(4);
        e.property("frequency", null, null, 9).id(13, 6522137848637176875L);
        e.property("other", null, null, 9).id(14, 4965985563620051601L);
        // medicineDataVersion starts at 17, after frequency and other took 13 and 14. 15 goes to
        // orderId at the end of the method, and 16 stays empty.
        ModelBuilder.PropertyBuilder medicineDataVersion = e.property("medicineDataVersion", null, null, 5);
        medicineDataVersion.id(17, 4326935408352514313L);
        medicineDataVersion.flags(2);
        e.property("companyName", null, null, 9).id(18, 5661976016201407572L);
        e.property("category", null, null, 9).id(19, 2218381784779192324L);
        e.property("packForm", null, null, 9).id(20, 1460734123973513907L);
        e.property("dfSingular", null, null, 9).id(21, 6331106130178006110L);
        ModelBuilder.PropertyBuilder uip = e.property("uip", null, null, 5);
        uip.id(22, 8443876045791748590L);
        uip.flags(2);
        e.property("form", null, null, 9).id(23, 9166821022149036522L);
        e.property("packSizeLabel", null, null, 9).id(24, 3526879294943944743L);
        // mrp is a string here, while StoreInventoryItem.mrp is type 8. Each entity decides its
        // own types.
        e.property("mrp", null, null, 9).id(25, 2413157240889158517L);
        e.property("drugCls", null, null, 9).id(26, 2754739767888164697L);
        ModelBuilder.PropertyBuilder su = e.property("su", null, null, 5);
        su.id(27, 904801494011344906L);
        su.flags(2);
        e.property("saltVerbose", null, null, 9).id(28, 3065781230066556660L);
        e.property("meta", null, null, 9).id(29, 9185123262952945853L);
        e.property("dfPlural", null, null, 9).id(30, 6458819731708153507L);
        ModelBuilder.PropertyBuilder omg = e.property("omg", null, null, 1);
        omg.id(31, 7276790348564312044L);
        omg.flags(2);
        ModelBuilder.PropertyBuilder uPrice = e.property("uPrice", null, null, 7);
        uPrice.id(32, 4485163475693795977L);
        uPrice.flags(2);
        ModelBuilder.PropertyBuilder dosagePerDay = e.property("dosagePerDay", null, null, 7);
        dosagePerDay.id(33, 8268407161224539305L);
        dosagePerDay.flags(2);
        ModelBuilder.PropertyBuilder chemistQuotedAmount = e.property("chemistQuotedAmount", null, null, 8);
        chemistQuotedAmount.id(34, 339756697548783655L);
        chemistQuotedAmount.flags(2);
        // relation to the OmsOrders entity
        ModelBuilder.PropertyBuilder orderId = e.property("orderId", "OmsOrders", "order", 11);
        orderId.id(15, 9097029496339455688L);
        // "OmsOrders" matches the name passed to mb.entity in defineOmsOrders, so renaming either
        // side breaks that match. Type code 11 and flags 1548 appear only on this property. Its index
        // number 6 is used by no other property.
        orderId.flags(1548);
        orderId.indexId(6, 6571465894612393879L);
        // entityDone comes after orderId, so the last-declared property still belongs to this
        // entity. The total is 33 properties over the numbers 1 to 34.
        e.entityDone();
    }

    /**
     * Registers entity 24 with thirteen properties numbered 1 to 13 in line order.
     */
    private static void defineOmsMessage(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("OmsMessage");
        e.id(24, 615632682250631616L);
        // e.lastPropertyId repeats the pair of hidden, property 13. messageId below carries indexId(7, …).
        e.lastPropertyId(13, 8119290298307057306L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 1573594266566336281L);
        obId.flags(1);
        ModelBuilder.PropertyBuilder messageType = e.property("messageType", null, null, 5);
        messageType.id(2, 699211161358552110L);
        messageType.flags(4);
        // This orderId is plain type 5 with flags 4 and no target name, unlike the Medicines
        // orderId that points at OmsOrders. A shared name links nothing by itself.
        ModelBuilder.PropertyBuilder orderId = e.property("orderId", null, null, 5);
        orderId.id(3, 367777230400227824L);
        orderId.flags(4);
        ModelBuilder.PropertyBuilder senderId = e.property("senderId", null, null, 5);
        senderId.id(4, 2295485602317806L);
        senderId.flags(4);
        e.property("payload", null, null, 9).id(5, 2629454743259755389L);
        ModelBuilder.PropertyBuilder targetType = e.property("targetType", null, null, 5);
        targetType.id(6, 6304861519954456939L);
        targetType.flags(4);
        // read is type 5 with flags 4, like the numeric properties around it. The type-1
        // properties here are isActionable and hidden.
        ModelBuilder.PropertyBuilder read = e.property("read", null, null, 5);
        read.id(7, 2801387015962820017L);
        read.flags(4);
        ModelBuilder.PropertyBuilder pharmacyId = e.property("pharmacyId", null, null, 5);
        pharmacyId.id(8, 3131454804026535029L);
        pharmacyId.flags(4);
        // messageId is type 6, like ServiceOrderHistory.id. Deal.dealId and OmsOrders.orderId, the
        // other properties with flags 44, are type 5.
        ModelBuilder.PropertyBuilder messageId = e.property("messageId", null, null, 6);
        messageId.id(9, 580240334416113339L);
        messageId.flags(44);
        messageId.indexId(7, 841325437227437560L);
        ModelBuilder.PropertyBuilder timeStamp = e.property("timeStamp", null, null, 6);
        timeStamp.id(10, 1932730687139974355L);
        timeStamp.flags(4);
        ModelBuilder.PropertyBuilder sourceType = e.property("sourceType", null, null, 5);
        sourceType.id(11, 7633704719233058270L);
        sourceType.flags(4);
        ModelBuilder.PropertyBuilder isActionable = e.property("isActionable", null, null, 1);
        isActionable.id(12, 2905582166030372018L);
        isActionable.flags(4);
        // hidden is the only property in this entity with flags 2.
        ModelBuilder.PropertyBuilder hidden = e.property("hidden", null, null, 1);
        hidden.id(13, 8119290298307057306L);
        hidden.flags(2);
        e.entityDone();
    }

    /**
     * Entity 18 has three properties, 1 to 3 in line order: obId and two strings.
     */
    public static void defineDailyTips(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("DailyTips");
        e.id(18, 4381769851425010713L);
        // e.lastPropertyId repeats the pair of locale, property 3.
        e.lastPropertyId(3, 7219473408658847977L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 1136301309145913156L);
        obId.flags(1);
        e.property("tipOfTheDay", null, null, 9).id(2, 1980554879603621607L);
        e.property("locale", null, null, 9).id(3, 7219473408658847977L);
        e.entityDone();
    }

    /**
     * Numbers 13 to 16 and 18 are declared before 7, and 19 comes last. e.lastPropertyId follows expiresAt at
     * 19.
     */
    public static void defineAgentNotifications(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("AgentNotifications");
        e.id(17, 7110638517989606124L);
        e.lastPropertyId(19, 5225922829903806325L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 7936305049485099428L);
        obId.flags(1);
        // nid and opsnid are type 6 with flags 4, as is createdAt at 7. expiresAt is the only
        // property here with flags 2.
        ModelBuilder.PropertyBuilder nid = e.property("nid", null, null, 6);
        nid.id(2, 718160762899885274L);
        nid.flags(4);
        ModelBuilder.PropertyBuilder opsnid = e.property("opsnid", null, null, 6);
        opsnid.id(3, 4185514232694215001L);
        opsnid.flags(4);
        e.property("notificationAction", null, null, 9).id(4, 5638606747893412118L);
        e.property("notificationTitle", null, null, 9).id(5, 7308308447790453113L);
        e.property("notificationDesc", null, null, 9).id(6, 5801763999261050317L);
        // The four Hi and En strings take 13 to 16, and additionalData takes 18, all declared
        // ahead of createdAt at 7. Together with the later lines, every number from 1 to 19 gets
        // exactly one property.
        e.property("notificationTitleHi", null, null, 9).id(13, 3257310667553393430L);
        e.property("notificationDescHi", null, null, 9).id(14, 1122700666215780976L);
        e.property("notificationTitleEn", null, null, 9).id(15, 5007213055955553538L);
        e.property("notificationDescEn", null, null, 9).id(16, 8742707804953981615L);
        e.property("additionalData", null, null, 9).id(18, 326479189316889425L);
        ModelBuilder.PropertyBuilder createdAt = e.property("createdAt", null, null, 6);
        createdAt.id(7, 2176878286506364114L);
        createdAt.flags(4);
        ModelBuilder.PropertyBuilder isMarkedAsRead = e.property("isMarkedAsRead", null, null, 1);
        isMarkedAsRead.id(8, 2633884383633150760L);
        isMarkedAsRead.flags(4);
        e.property("imageURL", null, null, 9).id(9, 4193272952391314431L);
        e.property("webPageUrl", null, null, 9).id(10, 8185274771478225569L);
        ModelBuilder.PropertyBuilder isNotificationReceived = e.property("isNotificationReceived", null, null, 1);
        isNotificationReceived.id(11, 4524034911209568086L);
        isNotificationReceived.flags(4);
        ModelBuilder.PropertyBuilder isDataSynchronized = e.property("isDataSynchronized", null, null, 1);
        isDataSynchronized.id(12, 6366838000958043090L);
        isDataSynchronized.flags(4);
        // nonServerNotification fills 17, the one number left between 16 and 18, although it is
        // declared among the type-1 properties near the end.
        ModelBuilder.PropertyBuilder nonServerNotification = e.property("nonServerNotification", null, null, 1);
        nonServerNotification.id(17, 7427848470250373489L);
        nonServerNotification.flags(4);
        ModelBuilder.PropertyBuilder expiresAt = e.property("expiresAt", null, null, 6);
        expiresAt.id(19, 5225922829903806325L);
        expiresAt.flags(2);
        e.entityDone();
    }

    /**
     * isProvidingHomeDelivery (9) and shopClosedTill (7) are declared out of numeric order. e.lastPropertyId
     * takes appVersionCode's 10.
     */
    private static void defineOmsProfile(ModelBuilder mb) {
        // Entity 25 uses every number from 1 to 10 once, declared as 1 to 4, then 9, 5, 7, 6, 8
        // and 10.
        ModelBuilder.EntityBuilder e = mb.entity("OmsProfile");
        e.id(25, 8350090826284171189L);
        e.lastPropertyId(10, 2371416255190325988L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 64748344121413524L);
        obId.flags(1);
        e.property("paymentModes", null, null, 9).id(2, 1734616886436673063L);
        e.property("discounts", null, null, 9).id(3, 7724856383394044201L);
        e.property("timings", null, null, 9).id(4, 8563564082411633240L);
        // Every property here that is neither obId nor a string carries flags 2, and none uses
        // flags 4.
        ModelBuilder.PropertyBuilder isProvidingHomeDelivery = e.property("isProvidingHomeDelivery", null, null, 1);
        isProvidingHomeDelivery.id(9, 2934317045219107799L);
        isProvidingHomeDelivery.flags(2);
        ModelBuilder.PropertyBuilder minOrderAmount = e.property("minOrderAmount", null, null, 5);
        minOrderAmount.id(5, 1895977079629272523L);
        minOrderAmount.flags(2);
        ModelBuilder.PropertyBuilder shopClosedTill = e.property("shopClosedTill", null, null, 6);
        shopClosedTill.id(7, 7861356530232281343L);
        shopClosedTill.flags(2);
        ModelBuilder.PropertyBuilder minOrderAmountHomeDelivery = e.property("minOrderAmountHomeDelivery", null, null, 5);
        minOrderAmountHomeDelivery.id(6, 4645188282531270275L);
        minOrderAmountHomeDelivery.flags(2);
        e.property("appGUID", null, null, 9).id(8, 6672571666595742889L);
        ModelBuilder.PropertyBuilder appVersionCode = e.property("appVersionCode", null, null, 5);
        appVersionCode.id(10, 2371416255190325988L);
        appVersionCode.flags(2);
        e.entityDone();
    }

    private static void defineBriroNexData(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("BriroNexData");
        e.id(45, 656779708886983895L);
        // Property numbers 1 to 19 run in line order here. e.lastPropertyId repeats showFooter's pair.
        e.lastPropertyId(19, 2196588330970275218L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 1683163511954871658L);
        obId.flags(1);
        // cardId here is a plain string with no flags or index, whereas PromoteStoreCard.cardId is
        // indexed with flags 2080. They are separate properties of separate entities.
        e.property("cardId", null, null, 9).id(2, 23249792344469459L);
        e.property("dateLabel", null, null, 9).id(3, 216923358314021348L);
        e.property("dateLabelOrder", null, null, 9).id(4, 4150678762561046872L);
        e.property("description", null, null, 9).id(5, 6460488863881574909L);
        // editable, locked and showOnWebsite are type 1 with flags 4. showFooter, the last
        // property, is the only type-1 property here with flags 2.
        ModelBuilder.PropertyBuilder editable = e.property("editable", null, null, 1);
        editable.id(6, 847715471303988449L);
        editable.flags(4);
        e.property("imageUrl", null, null, 9).id(7, 6954625807170472964L);
        ModelBuilder.PropertyBuilder locked = e.property("locked", null, null, 1);
        locked.id(8, 7999755545291262304L);
        locked.flags(4);
        e.property("locale", null, null, 9).id(9, 4861211432730092927L);
        ModelBuilder.PropertyBuilder displayPosition = e.property("displayPosition", null, null, 5);
        displayPosition.id(10, 193008584779860781L);
        displayPosition.flags(4);
        e.property("sectionTags", null, null, 9).id(11, 6701670266655150038L);
        e.property("shareTemplateId", null, null, 9).id(12, 3470461793633847530L);
        ModelBuilder.PropertyBuilder showOnWebsite = e.property("showOnWebsite", null, null, 1);
        showOnWebsite.id(13, 1744573558381840082L);
        showOnWebsite.flags(4);
        // showOnWebsiteTill and displayPosition are the two type-5 properties, and both carry
        // flags 4.
        ModelBuilder.PropertyBuilder showOnWebsiteTill = e.property("showOnWebsiteTill", null, null, 5);
        showOnWebsiteTill.id(14, 9087851575728332331L);
        showOnWebsiteTill.flags(4);
        e.property("thumbnail", null, null, 9).id(15, 4679981166160107299L);
        e.property("title", null, null, 9).id(16, 1803334407920381824L);
        e.property("uiConfiguration", null, null, 9).id(17, 2050386907081247044L);
        e.property("validFrom", null, null, 9).id(18, 5025332760715287388L);
        ModelBuilder.PropertyBuilder showFooter = e.property("showFooter", null, null, 1);
        showFooter.id(19, 2196588330970275218L);
        showFooter.flags(2);
        e.entityDone();
    }

    /**
     * Registers entity 46 with five properties numbered 1 to 5 in line order. displayOrder is the
     * only non-string property after obId.
     */
    private static void defineBriroNexSection(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("BriroNexSection");
        e.id(46, 2833249604716567391L);
        // e.lastPropertyId repeats the pair of displayOrder, property 5.
        e.lastPropertyId(5, 2893600021822527291L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 4945918439785711312L);
        obId.flags(1);
        e.property("en", null, null, 9).id(2, 7089587905729853350L);
        e.property("hi", null, null, 9).id(3, 888825028784839310L);
        e.property("sid", null, null, 9).id(4, 857717104815140783L);
        ModelBuilder.PropertyBuilder displayOrder = e.property("displayOrder", null, null, 5);
        displayOrder.id(5, 2893600021822527291L);
        displayOrder.flags(2);
        e.entityDone();
    }

    /**
     * ctaDesc is property 11 although it is declared before controls at 10. e.lastPropertyId takes 11.
     */
    private static void defineAdPostersBenefitsConfig(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("AdPostersBenefitsConfig");
        e.id(47, 8171560393897291600L);
        e.lastPropertyId(11, 8672945104004193612L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 3203681465563330607L);
        obId.flags(1);
        // Names shared with StoreWebsiteConfig also share the numbers 2 to 5 and 7 to 9. The
        // second half of each pair differs between the two entities, so the numbers match but the
        // pairs do not.
        e.property("locale", null, null, 9).id(2, 7147933846674687916L);
        e.property("title", null, null, 9).id(3, 6206451413215656402L);
        e.property("description", null, null, 9).id(4, 6123599614842161819L);
        e.property("background", null, null, 9).id(5, 5550532314624724694L);
        e.property("thumbnail", null, null, 9).id(6, 8102014859331296362L);
        e.property("benefitsTitle", null, null, 9).id(7, 899064190078184953L);
        e.property("benefits", null, null, 9).id(8, 6571127700063995408L);
        e.property("cta", null, null, 9).id(9, 4546690987396303157L);
        e.property("ctaDesc", null, null, 9).id(11, 8672945104004193612L);
        e.property("controls", null, null, 9).id(10, 5308149923913972227L);
        e.entityDone();
    }

    /**
     * purpose (7) is declared before templateAttributes (6). e.lastPropertyId takes listingOrder's 8.
     */
    private static void defineShareMessage(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("ShareMessage");
        e.id(34, 4125629748418247570L);
        e.lastPropertyId(8, 2929758615777650461L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 6356756269334958664L);
        obId.flags(1);
        // id is a string at 2 in this entity. listingOrder, with flags 2, is the only numeric
        // property besides obId.
        e.property("id", null, null, 9).id(2, 4043532211225763825L);
        e.property("locale", null, null, 9).id(3, 1145770737357641656L);
        e.property("imageUrl", null, null, 9).id(4, 1141041134204024296L);
        e.property("content", null, null, 9).id(5, 6728152950076037290L);
        e.property("purpose", null, null, 9).id(7, 8075512468179831016L);
        e.property("templateAttributes", null, null, 9).id(6, 7530110720727314669L);
        ModelBuilder.PropertyBuilder listingOrder = e.property("listingOrder", null, null, 5);
        listingOrder.id(8, 2929758615777650461L);
        listingOrder.flags(2);
        e.entityDone();
    }

    private static void defineQuaraDor(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("QuaraDor");
        e.id(40, 355019382844111818L);
        // e.lastPropertyId repeats the pair of appGuid, property 9.
        e.lastPropertyId(9, 405712148362641947L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 1858933159986307275L);
        obId.flags(1);
        ModelBuilder.PropertyBuilder ts = e.property("ts", null, null, 6);
        ts.id(2, 6123496045919020445L);
        ts.flags(4);
        ModelBuilder.PropertyBuilder sha256 = e.property("sha256", null, null, 9);
        sha256.id(3, 5139644382628893434L);
        sha256.flags(2080);
        // This pair is the one mb.lastIndexId repeats in buildModelBytes. Changing it here means
        // changing them there too.
        sha256.indexId(11, 4007388382766102182L);
        e.property("publicUrl", null, null, 9).id(4, 7297953364417507142L);
        e.property("storagePath", null, null, 9).id(5, 5421179011811214825L);
        // ts, uploaded and coverImage carry flags 4. Apart from obId, sha256 is the only property
        // here with any other flags value.
        ModelBuilder.PropertyBuilder uploaded = e.property("uploaded", null, null, 1);
        uploaded.id(6, 3726048852157278729L);
        uploaded.flags(4);
        ModelBuilder.PropertyBuilder coverImage = e.property("coverImage", null, null, 1);
        coverImage.id(7, 7683656587415877597L);
        coverImage.flags(4);
        e.property("mimeType", null, null, 9).id(8, 8672743011197628040L);
        e.property("appGuid", null, null, 9).id(9, 405712148362641947L);
        e.entityDone();
    }

    /**
     * Entity 39 has four properties numbered 1 to 4 in line order, all strings after obId.
     */
    private static void defineCtaString(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("CtaString");
        e.id(39, 5074386506602535389L);
        // e.lastPropertyId repeats the pair of ctaText, property 4.
        e.lastPropertyId(4, 4194348626957699766L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 5392973567693646603L);
        obId.flags(1);
        e.property("resourceId", null, null, 9).id(2, 3383270413181860874L);
        e.property("locale", null, null, 9).id(3, 9002489853221922508L);
        e.property("ctaText", null, null, 9).id(4, 4194348626957699766L);
        e.entityDone();
    }

    /**
     * Registers entity 37, the 20th call in buildModelBytes, with obId and a single string.
     */
    public static void defineRecentSearchWords(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("RecentSearchWords");
        e.id(37, 1443386548194620885L);
        // e.lastPropertyId repeats searchWord's pair. With two properties, 2 is both the count and
        // the highest number.
        e.lastPropertyId(2, 5613249574876178379L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 3312498536043138930L);
        // This is the only obId with flags 129; every other entity gives obId flags 1.
        obId.flags(129);
        e.property("searchWord", null, null, 9).id(2, 5613249574876178379L);
        e.entityDone();
    }

    /**
     * Registers entity 35 with eight properties numbered 1 to 8 in line order. All seven after
     * obId are strings with no flags.
     */
    public static void defineHotCard(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("HotCard");
        e.id(35, 6787582603023350971L);
        // e.lastPropertyId repeats the pair of cardBackgroundColor, property 8.
        e.lastPropertyId(8, 410120726682094649L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 616282632588497186L);
        obId.flags(1);
        e.property("locale", null, null, 9).id(2, 5927665874771901293L);
        e.property("type", null, null, 9).id(3, 7919526988038918482L);
        e.property("imageUrl", null, null, 9).id(4, 3472856557411701704L);
        e.property("deeplink", null, null, 9).id(5, 351543790713290800L);
        e.property("eventName", null, null, 9).id(6, 4972594638401848021L);
        e.property("eventParams", null, null, 9).id(7, 3058452139533339750L);
        e.property("cardBackgroundColor", null, null, 9).id(8, 410120726682094649L);
        e.entityDone();
    }

    public static void definePaymentDetailsDraft(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("PaymentDetailsDraft");
        e.id(13, 5085802793349573703L);
        // e.lastPropertyId repeats the pair of isBankDetailsEditable, property 15.
        e.lastPropertyId(15, 7663502890928928917L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 3537018354787212037L);
        obId.flags(1);
        // The bank fields overlap AgentBankDetails by name but not always by number.
        // accountHolderName and accountNumber are 2 and 3 in both, while ifscCode is 5 here and 4
        // there, because reEnterAccountNumber takes 4.
        e.property("accountHolderName", null, null, 9).id(2, 529792735253998557L);
        e.property("accountNumber", null, null, 9).id(3, 5250019942946821479L);
        e.property("reEnterAccountNumber", null, null, 9).id(4, 2854617453261379764L);
        e.property("ifscCode", null, null, 9).id(5, 5998878527564529616L);
        e.property("bankName", null, null, 9).id(6, 1645653359078078835L);
        e.property("branchAddress", null, null, 9).id(7, 3973275412538449588L);
        e.property("gstinNumber", null, null, 9).id(8, 115285668986849132L);
        e.property("panCardPic", null, null, 9).id(9, 2409461272543919442L);
        e.property("panCardNumber", null, null, 9).id(10, 1259655133569509226L);
        // panRejectReason is type 5 with flags 2. The two type-1 properties, panVerified and
        // isBankDetailsEditable, use flags 4.
        ModelBuilder.PropertyBuilder panRejectReason = e.property("panRejectReason", null, null, 5);
        panRejectReason.id(11, 1659991554585635480L);
        panRejectReason.flags(2);
        e.property("panImageUrl", null, null, 9).id(12, 8587594253557386581L);
        e.property("panUploadUrl", null, null, 9).id(13, 4126153508668441653L);
        ModelBuilder.PropertyBuilder panVerified = e.property("panVerified", null, null, 1);
        panVerified.id(14, 2246811626461340196L);
        panVerified.flags(4);
        ModelBuilder.PropertyBuilder isBankDetailsEditable = e.property("isBankDetailsEditable", null, null, 1);
        isBankDetailsEditable.id(15, 7663502890928928917L);
        isBankDetailsEditable.flags(4);
        e.entityDone();
    }

    /**
     * Registers entity 28 with seven properties numbered 1 to 7 in line order. delta, type 5 with
     * flags 4, is the only non-string property after obId.
     */
    public static void defineOrderDeliveryOptions(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("OrderDeliveryOptions");
        e.id(28, 2818317628483468434L);
        // e.lastPropertyId repeats the pair of deliveryTime, property 7.
        e.lastPropertyId(7, 8006252148386861285L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 9058549461411051216L);
        obId.flags(1);
        e.property("locale", null, null, 9).id(2, 6753547983262059072L);
        e.property("option", null, null, 9).id(3, 151086425023905534L);
        e.property("deliveryId", null, null, 9).id(4, 7176906333173507141L);
        ModelBuilder.PropertyBuilder delta = e.property("delta", null, null, 5);
        delta.id(5, 1871244137473950404L);
        delta.flags(4);
        e.property("hourRange", null, null, 9).id(6, 2947979843436253545L);
        e.property("deliveryTime", null, null, 9).id(7, 8006252148386861285L);
        e.entityDone();
    }

    /**
     * footerBGImgUrl is property 16 but is declared after 5. e.lastPropertyId takes shareTemplateId's 17.
     */
    public static void definePromoteStoreCard(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("PromoteStoreCard");
        e.id(38, 6312573300158870053L);
        e.lastPropertyId(17, 8465165554394434093L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 1458848827783323651L);
        obId.flags(1);
        // Every number from 1 to 17 is used once here. Only footerBGImgUrl is out of line order,
        // sitting between 5 and 6.
        e.property("cardData", null, null, 9).id(2, 6747292323409806394L);
        e.property("uiConfiguration", null, null, 9).id(3, 7675773279658941409L);
        // editable and deleted are type 1 with flags 4. providingHomeDelivery, also type 1, and
        // displayPosition use flags 2.
        ModelBuilder.PropertyBuilder editable = e.property("editable", null, null, 1);
        editable.id(4, 3625005247689102006L);
        editable.flags(4);
        e.property("templateBGImgUrl", null, null, 9).id(5, 7184342968326377830L);
        e.property("footerBGImgUrl", null, null, 9).id(16, 5038023051259181665L);
        ModelBuilder.PropertyBuilder deleted = e.property("deleted", null, null, 1);
        deleted.id(6, 2838714210368762339L);
        deleted.flags(4);
        ModelBuilder.PropertyBuilder cardId = e.property("cardId", null, null, 9);
        cardId.id(7, 2927413410722248517L);
        cardId.flags(2080);
        // cardId is property 7 with indexId(10, …), while displayPosition is property 10. As in Deal,
        // the id and indexId numbers do not collide.
        cardId.indexId(10, 8199602771322553799L);
        e.property("cardType", null, null, 9).id(8, 7654802630687260237L);
        e.property("locale", null, null, 9).id(9, 6551302186981494140L);
        ModelBuilder.PropertyBuilder displayPosition = e.property("displayPosition", null, null, 5);
        displayPosition.id(10, 6360023611506296593L);
        displayPosition.flags(2);
        e.property("phoneNumber", null, null, 9).id(11, 4430987489218309974L);
        e.property("storeLink", null, null, 9).id(12, 4629047954676326795L);
        e.property("storeName", null, null, 9).id(13, 2517594511217095213L);
        e.property("storeOwnerName", null, null, 9).id(14, 6554745608427981960L);
        ModelBuilder.PropertyBuilder providingHomeDelivery = e.property("providingHomeDelivery", null, null, 1);
        providingHomeDelivery.id(15, 9147628159997900975L);
        providingHomeDelivery.flags(2);
        // shareTemplateId takes 17 right after providingHomeDelivery at 15, because 16 was already
        // given to footerBGImgUrl.
        e.property("shareTemplateId", null, null, 9).id(17, 8465165554394434093L);
        e.entityDone();
    }

    /**
     * payableAmountCash is property 48 but is declared second, and e.lastPropertyId(48, …) repeats its pair. 3
     * and 13 are unused as property numbers, though id takes indexId(3, …).
     */
    public static void defineServiceOrderHistory(ModelBuilder mb) {
        // Entity 10 holds 46 properties, the numbers 1 to 48 without 3 and 13.
        ModelBuilder.EntityBuilder e = mb.entity("ServiceOrderHistory");
        e.id(10, 3415732354276524402L);
        e.lastPropertyId(48, 457046377230388783L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 9028141825744756343L);
        obId.flags(1);
        // amount, dts, ts and type are the only properties here with flags 4. obId has 1, id has
        // 44, and every other non-string property has flags 2.
        ModelBuilder.PropertyBuilder amount = e.property("amount", null, null, 5);
        amount.id(2, 4066615822559233204L);
        amount.flags(4);
        ModelBuilder.PropertyBuilder payableAmountCash = e.property("payableAmountCash", null, null, 5);
        payableAmountCash.id(48, 457046377230388783L);
        payableAmountCash.flags(2);
        // From bpCount at 4 to validRevisits at 47, numbers rise in line order, skipping 13. The
        // names from amount onward, apart from payableAmountCash, run alphabetically.
        ModelBuilder.PropertyBuilder bpCount = e.property("bpCount", null, null, 5);
        bpCount.id(4, 8594898999073993996L);
        bpCount.flags(2);
        e.property("details", null, null, 9).id(5, 4361136835769697258L);
        ModelBuilder.PropertyBuilder discount = e.property("discount", null, null, 5);
        discount.id(6, 2458043433269980985L);
        discount.flags(2);
        e.property("doctorDetails", null, null, 9).id(7, 2652947563725051040L);
        ModelBuilder.PropertyBuilder dts = e.property("dts", null, null, 5);
        dts.id(8, 1288693828836623492L);
        dts.flags(4);
        ModelBuilder.PropertyBuilder entityId = e.property("entityId", null, null, 5);
        entityId.id(9, 3920481373892528483L);
        entityId.flags(2);
        ModelBuilder.PropertyBuilder entityType = e.property("entityType", null, null, 5);
        entityType.id(10, 5452349178718394952L);
        entityType.flags(2);
        ModelBuilder.PropertyBuilder filedFlCount = e.property("filedFlCount", null, null, 5);
        filedFlCount.id(11, 7592995546899977806L);
        filedFlCount.flags(2);
        ModelBuilder.PropertyBuilder filedRmcCnt = e.property("filedRmcCnt", null, null, 5);
        filedRmcCnt.id(12, 6112158479389838508L);
        filedRmcCnt.flags(2);
        ModelBuilder.PropertyBuilder followupCount = e.property("followupCount", null, null, 5);
        followupCount.id(14, 259758023003252556L);
        followupCount.flags(2);
        e.property("gatewayType", null, null, 9).id(15, 5378096859627211310L);
        // gen and id are the only type-6 properties besides obId. gen takes flags 2 and id takes
        // flags 44.
        ModelBuilder.PropertyBuilder gen = e.property("gen", null, null, 6);
        gen.id(16, 7383747647190231146L);
        gen.flags(2);
        e.property("gtOrderId", null, null, 9).id(17, 4972091324355689221L);
        e.property("gtType", null, null, 9).id(18, 6897335379212579602L);
        ModelBuilder.PropertyBuilder habitsCount = e.property("habitsCount", null, null, 5);
        habitsCount.id(19, 9096333558611254874L);
        habitsCount.flags(2);
        // id is property 20. The name id also appears in AgentProfile, AgentBankDetails,
        // ShareMessage and UncertainCommonItem, but only here is it indexed.
        ModelBuilder.PropertyBuilder id = e.property("id", null, null, 6);
        id.id(20, 5184723678873587551L);
        id.flags(44);
        id.indexId(3, 5828245333777699537L);
        ModelBuilder.PropertyBuilder imageCount = e.property("imageCount", null, null, 5);
        imageCount.id(21, 2491483606056869359L);
        imageCount.flags(2);
        ModelBuilder.PropertyBuilder larefCnt = e.property("larefCnt", null, null, 5);
        larefCnt.id(22, 1170093254475052463L);
        larefCnt.flags(2);
        e.property("merchantId", null, null, 9).id(23, 541531497576183678L);
        ModelBuilder.PropertyBuilder ndiCnt = e.property("ndiCnt", null, null, 5);
        ndiCnt.id(24, 1722629800384001784L);
        ndiCnt.flags(2);
        e.property("payment", null, null, 9).id(25, 8224666190684941978L);
        e.property("pc", null, null, 9).id(26, 8786412599591178496L);
        ModelBuilder.PropertyBuilder penalty = e.property("penalty", null, null, 5);
        penalty.id(27, 5055082436975251035L);
        penalty.flags(2);
        ModelBuilder.PropertyBuilder prvDataCount = e.property("prvDataCount", null, null, 5);
        prvDataCount.id(28, 222750638984361723L);
        prvDataCount.flags(2);
        e.property("pst", null, null, 9).id(29, 563088274389427402L);
        e.property("reason", null, null, 9).id(30, 4697203272663961123L);
        ModelBuilder.PropertyBuilder recordCount = e.property("recordCount", null, null, 5);
        recordCount.id(31, 2024600101875285428L);
        recordCount.flags(2);
        ModelBuilder.PropertyBuilder registrations = e.property("registrations", null, null, 5);
        registrations.id(32, 9062665286281254842L);
        registrations.flags(2);
        ModelBuilder.PropertyBuilder registrationsWithData = e.property("registrationsWithData", null, null, 5);
        registrationsWithData.id(33, 1498190525947399619L);
        registrationsWithData.flags(2);
        ModelBuilder.PropertyBuilder removedBeforeUpload = e.property("removedBeforeUpload", null, null, 5);
        removedBeforeUpload.id(34, 7858070924674018492L);
        removedBeforeUpload.flags(2);
        ModelBuilder.PropertyBuilder revisits = e.property("revisits", null, null, 5);
        revisits.id(35, 2864167327641471430L);
        revisits.flags(2);
        ModelBuilder.PropertyBuilder revisitsWithData = e.property("revisitsWithData", null, null, 5);
        revisitsWithData.id(36, 446661165214587310L);
        revisitsWithData.flags(2);
        e.property("rewards", null, null, 9).id(37, 6850581717403672849L);
        ModelBuilder.PropertyBuilder rmcCount = e.property("rmcCount", null, null, 5);
        rmcCount.id(38, 8098045667560201204L);
        rmcCount.flags(2);
        e.property("servicePricing", null, null, 9).id(39, 8984882962909018945L);
        ModelBuilder.PropertyBuilder srvId = e.property("srvId", null, null, 5);
        srvId.id(40, 6965039965000389767L);
        srvId.flags(2);
        e.property("srvName", null, null, 9).id(41, 5794878228110093646L);
        ModelBuilder.PropertyBuilder sugarCount = e.property("sugarCount", null, null, 5);
        sugarCount.id(42, 3949327518810067145L);
        sugarCount.flags(2);
        // ts is type 5 here, whereas QuaraDor.ts and OmsOrders.ts are type 6.
        ModelBuilder.PropertyBuilder ts = e.property("ts", null, null, 5);
        ts.id(43, 4850624076416852190L);
        ts.flags(4);
        ModelBuilder.PropertyBuilder type = e.property("type", null, null, 5);
        type.id(44, 5069965178207995121L);
        type.flags(4);
        e.property("userDetails", null, null, 9).id(45, 9145098442882119437L);
        ModelBuilder.PropertyBuilder validRegistrations = e.property("validRegistrations", null, null, 5);
        validRegistrations.id(46, 6420688313086882736L);
        validRegistrations.flags(2);
        ModelBuilder.PropertyBuilder validRevisits = e.property("validRevisits", null, null, 5);
        validRevisits.id(47, 5401241847933376666L);
        validRevisits.flags(2);
        e.entityDone();
    }

    /**
     * Its e.id pair is the highest entity number in this class, and buildModelBytes copies that
     * pair into mb.lastEntityId. categoryCode (17) is declared before images (14), and e.lastPropertyId follows
     * 17.
     */
    public static void defineStoreInventoryItem(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("StoreInventoryItem");
        e.id(50, 3884254706930815226L);
        e.lastPropertyId(17, 4144520888288846473L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 6014212382605088879L);
        obId.flags(1);
        // After obId, every non-string property in this entity carries flags 4, and none uses
        // flags 2.
        e.property("name", null, null, 9).id(2, 4804429409134057740L);
        // netContent, mrp, retainPrice and discount are the four type-8 properties of this entity.
        ModelBuilder.PropertyBuilder netContent = e.property("netContent", null, null, 8);
        netContent.id(3, 9177644821801412931L);
        netContent.flags(4);
        e.property("netContentUnit", null, null, 9).id(4, 8816008167853285926L);
        e.property("packingForm", null, null, 9).id(5, 9192999273736522471L);
        e.property("packSizeLabel", null, null, 9).id(6, 7012940247752450115L);
        ModelBuilder.PropertyBuilder mrp = e.property("mrp", null, null, 8);
        mrp.id(7, 6067377872811512550L);
        mrp.flags(4);
        ModelBuilder.PropertyBuilder retainPrice = e.property("retainPrice", null, null, 8);
        retainPrice.id(8, 7151553564309079850L);
        retainPrice.flags(4);
        e.property("discountLabel", null, null, 9).id(9, 7416808190823317479L);
        ModelBuilder.PropertyBuilder discount = e.property("discount", null, null, 8);
        discount.id(10, 4404378039949961302L);
        discount.flags(4);
        ModelBuilder.PropertyBuilder discountPercent = e.property("discountPercent", null, null, 1);
        discountPercent.id(11, 9126329748368636400L);
        discountPercent.flags(4);
        e.property("description", null, null, 9).id(12, 8219668047068603491L);
        ModelBuilder.PropertyBuilder storeProductId = e.property("storeProductId", null, null, 5);
        storeProductId.id(13, 5921045473950031771L);
        storeProductId.flags(4);
        e.property("categoryCode", null, null, 9).id(17, 4144520888288846473L);
        // images at 14 and the next two properties, at 15 and 16, fill the numbers passed over
        // when categoryCode took 17. All of 1 to 17 are used.
        e.property("images", null, null, 9).id(14, 6520809086073960896L);
        ModelBuilder.PropertyBuilder manuallyAdded = e.property("manuallyAdded", null, null, 1);
        manuallyAdded.id(15, 3645593106346172300L);
        manuallyAdded.flags(4);
        ModelBuilder.PropertyBuilder timeStamp = e.property("timeStamp", null, null, 6);
        timeStamp.id(16, 3329204978658851567L);
        timeStamp.flags(4);
        e.entityDone();
    }

    /**
     * Registers entity 49 with nine properties numbered 1 to 9 in line order, all strings after
     * obId.
     */
    public static void defineScreenSpecificNudge(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("ScreenSpecificNudge");
        e.id(49, 5380745901380522935L);
        // e.lastPropertyId repeats the pair of deeplink, property 9.
        e.lastPropertyId(9, 92149670634497472L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 8305404541441653617L);
        obId.flags(1);
        e.property("locale", null, null, 9).id(2, 7580904926824214904L);
        e.property("icon", null, null, 9).id(3, 2054044458984252177L);
        e.property("title", null, null, 9).id(4, 4538992064118650282L);
        e.property("cta", null, null, 9).id(5, 6615582695821981294L);
        e.property("backgroundColor", null, null, 9).id(6, 663841822803928216L);
        e.property("backgroundImage", null, null, 9).id(7, 1310988868202097838L);
        e.property("screen", null, null, 9).id(8, 3931003460705627995L);
        // deeplink closes this entity at 9. HotCard also has a deeplink string, at 5 there, with
        // its own pair.
        e.property("deeplink", null, null, 9).id(9, 92149670634497472L);
        e.entityDone();
    }

    /**
     * Registers entity 44 with five properties numbered 1 to 5 in line order. id is a string here,
     * and refreshTimeOut, type 6 with flags 4, is the only numeric property after obId.
     */
    private static void defineUncertainCommonItem(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("UncertainCommonItem");
        e.id(44, 4638118777373615794L);
        // e.lastPropertyId repeats the pair of refreshTimeOut, property 5.
        e.lastPropertyId(5, 7808412318015541725L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 8141726129302066231L);
        obId.flags(1);
        e.property("id", null, null, 9).id(2, 1797137916258808555L);
        e.property("locale", null, null, 9).id(3, 4178670820659048827L);
        e.property("data", null, null, 9).id(4, 4093265669334210196L);
        ModelBuilder.PropertyBuilder refreshTimeOut = e.property("refreshTimeOut", null, null, 6);
        refreshTimeOut.id(5, 7808412318015541725L);
        refreshTimeOut.flags(4);
        e.entityDone();
    }

    /**
     * Registers entity 20, the last call in buildModelBytes, with twelve properties numbered 1 to
     * 12 in line order.
     */
    public static void defineWelviVikItem(ModelBuilder mb) {
        ModelBuilder.EntityBuilder e = mb.entity("WelviVikItem");
        e.id(20, 5984704079992337963L);
        // e.lastPropertyId repeats the pair of welviVikImageURL, property 12.
        e.lastPropertyId(12, 1082508716866119960L);
        ModelBuilder.PropertyBuilder obId = e.property("obId", null, null, 6);
        obId.id(1, 2671778453600920872L);
        obId.flags(1);
        e.property("plan", null, null, 9).id(2, 2772349754209486369L);
        // price, validity, commission and consultations, at 3 to 6, are the type-5 properties, and
        // all carry flags 4. The remaining properties after obId are strings.
        ModelBuilder.PropertyBuilder price = e.property("price", null, null, 5);
        price.id(3, 8588401417942342905L);
        price.flags(4);
        ModelBuilder.PropertyBuilder validity = e.property("validity", null, null, 5);
        validity.id(4, 828912913962295156L);
        validity.flags(4);
        ModelBuilder.PropertyBuilder commission = e.property("commission", null, null, 5);
        commission.id(5, 7331739409385210120L);
        commission.flags(4);
        ModelBuilder.PropertyBuilder consultations = e.property("consultations", null, null, 5);
        consultations.id(6, 5180330904330359462L);
        consultations.flags(4);
        e.property("locale", null, null, 9).id(7, 1353463574479433637L);
        e.property("colorSeconday", null, null, 9).id(8, 744526777653009661L);
        e.property("colorPrimary", null, null, 9).id(9, 6616891346632135365L);
        e.property("welviVikImage", null, null, 9).id(10, 4120091461645425574L);
        e.property("planDisplayName", null, null, 9).id(11, 6731690223507415273L);
        e.property("welviVikImageURL", null, null, 9).id(12, 1082508716866119960L);
        e.entityDone();
    }
}
