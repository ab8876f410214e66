/*
 * Converts parsed subscription configuration JSON into the app's entity models through extension
 * functions. toSubscriptionConfiguration is the entry point: for each configuration it takes the
 * comparison header backgrounds from the first and last plans, then hands the plan list to
 * toSubscriptionPlan. toSubscriptionPlan maps every nested part of each plan: the plan card,
 * video, benefits, FAQs, post-purchase header and config. The small text, image, container and
 * video helpers copy fields one to one and are reused by every larger mapper. Many steps force
 * container backgrounds with !!, so a plan missing background or onBackground makes the whole list
 * fail with NullPointerException.
 */
package com.alveza.mhcpanel.data.models.response.prime.plans

import com.google.gson.annotations.SerializedName
import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionComparisonHeader
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionConfiguration
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionFaqs
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlanDetails
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPostPurchaseHeader
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionBackground
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionImage
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionVideo
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionContainerResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionImageResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionTextResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionVideoResponse

/**
 * Holds one configuration per locale; the JSON key plans is exposed as items, and nudge is the
 * only optional part.
 */
data class SubscriptionConfigurationResponse(
    @field:SerializedName("locale")
    val locale: String,
    @field:SerializedName("nudge")
    val nudge: SubscriptionNudgeResponse?,
    @field:SerializedName("comparisonHeader")
    val comparisonHeader: SubscriptionComparisonHeaderResponse,
    @field:SerializedName("plans")
    val items: List<SubscriptionPlanDetailsResponse>,
)

/**
 * Copies every text field unchanged; background defaults to null, and in this file only a plan's
 * ctaText is given one (its onBackground).
 */
fun SubscriptionTextResponse.toSubscriptionText(
    background: SubscriptionBackground? = null,
): SubscriptionText =
    SubscriptionText(
        text = text,
        color = color,
        typography = typography,
        style = style,
        weight = weight,
        alignment = alignment,
        background = background,
        decoration = decoration,
    )

/**
 * Only url is carried over.
 */
fun SubscriptionImageResponse.toSubscriptionImage(): SubscriptionImage =
    SubscriptionImage(
        url = url,
    )

/**
 * Declared on a nullable receiver so that a missing container maps to null; callers that need a
 * value add !!, which then throws NullPointerException.
 */
fun SubscriptionContainerResponse?.toSubscriptionContainer(): SubscriptionBackground? =
    if (this == null) null else
        SubscriptionBackground(
            color = color,
            gradientColors = gradientColors,
            gradientAngle = gradientAngle,
        )

/**
 * All four video fields are copied unchanged.
 */
fun SubscriptionVideoResponse.toSubscriptionVideo(): SubscriptionVideo =
    SubscriptionVideo(
        id = id,
        url = url,
        thumbnail = thumbnail,
        playIcon = playIcon,
    )

/**
 * cta may be absent and stays null, and a missing deeplink becomes an empty string, but background
 * and onBackground must be present or !! throws.
 */
fun SubscriptionNudgeResponse.toSubscriptionNudges(): SubscriptionNudge =
    SubscriptionNudge(
        cta = cta?.toSubscriptionText(),
        icon = icon.toSubscriptionImage(),
        title = title.toSubscriptionText(),
        background = background.toSubscriptionContainer()!!,
        onBackground = onBackground.toSubscriptionContainer()!!,
        deeplink = deeplink ?: "",
    )

/**
 * The response header carries no colors, so the caller passes one background per tier; each tier's
 * icon, title and validity are converted separately.
 */
fun SubscriptionComparisonHeaderResponse.toSubscriptionComparisonHeader(
    primeBackground: SubscriptionBackground,
    superBackground: SubscriptionBackground,
): SubscriptionComparisonHeader =
    SubscriptionComparisonHeader(
        prime = SubscriptionComparisonHeader.Item(
            icon = prime.icon.toSubscriptionImage(),
            title = prime.title.toSubscriptionText(),
            validity = prime.validity.toSubscriptionText(),
            background = primeBackground,
        ),
        `super` = SubscriptionComparisonHeader.Item(
            icon = `super`.icon.toSubscriptionImage(),
            title = `super`.title.toSubscriptionText(),
            validity = `super`.validity.toSubscriptionText(),
            background = superBackground,
        ),
        title = title.toSubscriptionText(),
    )

fun SubscriptionPostPurchaseHeaderResponse.toSubscriptionPostPurchaseHeader(): SubscriptionPostPurchaseHeader =
    SubscriptionPostPurchaseHeader(
        icon = icon.toSubscriptionImage(),
        title = title.toSubscriptionText(),
        description = description.toSubscriptionText(),
        banner = banner.toSubscriptionImage(),
    )

/**
 * planId comes from the enclosing details object rather than from this response, and onBackground
 * serves both as its own field and as the CTA text background.
 */
fun SubscriptionPlanResponse.toSubscriptionPlanItem(
    planId: String,
    background: SubscriptionBackground,
    onBackground: SubscriptionBackground,
): SubscriptionPlan =
    SubscriptionPlan(
        id = planId,
        icon = icon.toSubscriptionImage(),
        title = title.toSubscriptionText(),
        description = description.toSubscriptionText(),
        price = price.toSubscriptionText(),
        ctaText = ctaText.toSubscriptionText(onBackground),
        validity = validity.toSubscriptionText(),
        background = background,
        onBackground = onBackground,
    )

/**
 * Items keep the response order, and comparisonOrder is copied as given without sorting.
 */
fun SubscriptionBenefitsResponse.toSubscriptionBenefits(): SubscriptionBenefits =
    SubscriptionBenefits(
        premiumTitle = premiumTitle.toSubscriptionText(),
        othersTitle = othersTitle.toSubscriptionText(),
        items =
            items.map { item ->
                SubscriptionBenefits.Item(
                    id = item.id,
                    icon = item.icon.toSubscriptionImage(),
                    tag = item.tag?.toSubscriptionImage(),
                    title = item.title.toSubscriptionText(),
                    premium = item.premium,
                    comparisonOrder = item.comparisonOrder,
                    condition =
                        SubscriptionBenefits.Item.Condition(
                            `super` = item.condition.`super`.toSubscriptionText(),
                            prime = item.condition.prime.toSubscriptionText(),
                        ),
                    background = item.background.toSubscriptionContainer()!!,
                )
            },
    )

/**
 * One background, the plan's, is shared by every FAQ item.
 */
fun SubscriptionFaqsResponse.toSubscriptionFaqs(background: SubscriptionBackground): SubscriptionFaqs =
    SubscriptionFaqs(
        title = title.toSubscriptionText(),
        items =
            items.map { item ->
                SubscriptionFaqs.Item(
                    question = item.question.toSubscriptionText(),
                    answer = item.answer.toSubscriptionText(),
                    background = background,
                )
            },
    )

/**
 * Maps each plan in order. background and onBackground are converted again at each use, so the
 * plan card, the details and the FAQs get equal but separate SubscriptionBackground objects.
 * config is built by serializing plan.configuration with AppHelpers.toJson and parsing that string
 * with Gson into SubscriptionPlanDetails.Config, with an anonymous TypeToken supplying the target
 * type.
 */
fun List<SubscriptionPlanDetailsResponse>.toSubscriptionPlan(): List<SubscriptionPlanDetails> =
    map { plan ->
        SubscriptionPlanDetails(
            id = plan.id,
            plan = plan.plan.toSubscriptionPlanItem(
                planId = plan.id,
                background = plan.background.toSubscriptionContainer()!!,
                onBackground = plan.onBackground.toSubscriptionContainer()!!,
            ),
            useForListing = plan.useForListing,
            background = plan.background.toSubscriptionContainer()!!,
            onBackground = plan.onBackground.toSubscriptionContainer()!!,
            video = plan.video.toSubscriptionVideo(),
            benefits = plan.benefits.toSubscriptionBenefits(),
            faqs = plan.faqs.toSubscriptionFaqs(plan.background.toSubscriptionContainer()!!),
            postPurchaseHeader = plan.postPurchaseHeader.toSubscriptionPostPurchaseHeader(),
            config =
                Gson().fromJson<SubscriptionPlanDetails.Config>(
                    AppHelpers.toJson(plan.configuration),
                    object : TypeToken<SubscriptionPlanDetails.Config>() {}.type,
                ),
        )
    }

/**
 * Each configuration is mapped on its own, and the output keeps the input order.
 */
fun List<SubscriptionConfigurationResponse>.toSubscriptionConfiguration(): List<SubscriptionConfiguration> =
    map { configuration ->
        val containers = configuration.items.map(SubscriptionPlanDetailsResponse::background)
        // The first plan's background colors the prime column; first() throws
        // NoSuchElementException when a configuration has no plans.
        val primeContainer = containers.first().toSubscriptionContainer()!!
        // The last plan's background colors the super column. With plans [A, B, C], prime gets A's
        // background and super gets C's; with a single plan, both columns share it.
        val superContainer =
            containers
                .last()
                .toSubscriptionContainer()!!
        // nudge is converted only when present; items go through toSubscriptionPlan, which
        // converts the backgrounds again.
        SubscriptionConfiguration(
            locale = configuration.locale,
            nudge = configuration.nudge?.toSubscriptionNudges(),
            comparisonHeader =
                configuration.comparisonHeader.toSubscriptionComparisonHeader(
                    primeBackground = primeContainer,
                    superBackground = superContainer,
                ),
            items = configuration.items.toSubscriptionPlan(),
        )
    }
