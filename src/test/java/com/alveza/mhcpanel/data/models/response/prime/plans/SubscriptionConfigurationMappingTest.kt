package com.alveza.mhcpanel.data.models.response.prime.plans

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test

class SubscriptionConfigurationMappingTest {

    private fun text(t: String) = """{"text":"$t","color":"#000000","typography":"body"}"""
    private val image = """{"url":"https://img.example/i.png"}"""
    private fun box(c: String) = """{"color":"$c"}"""

    private fun plan(id: String, color: String, days: Int) = """{"id":"$id","useForListing":true,
        "plan":{"icon":$image,"title":${text(id)},"description":${text("d")},"price":${text("99")},
          "validity":${text("v")},"ctaText":${text("Buy")}},
        "background":${box(color)},"onBackground":${box("#FFFFFF")},
        "benefits":{"premiumTitle":${text("p")},"othersTitle":${text("o")},"items":[{"id":"b1",
          "icon":$image,"title":${text("t")},"premium":true,"comparisonOrder":1,
          "condition":{"super":${text("s")},"prime":${text("p")}},"background":${box("#EEEEEE")}}]},
        "video":{"id":"v1","thumbnail":"th","playIcon":"pi"},
        "faqs":{"title":${text("FAQ")},"items":[{"question":${text("q")},"answer":${text("a")}}]},
        "planConfiguration":{"validityInDays":$days,"originalPrice":199.0,"discountedPrice":99.0},
        "postPurchaseHeader":{"icon":$image,"title":${text("t")},"description":${text("d")},"banner":$image}}"""

    @Test
    fun plansFromTheServerBecomeTheStoredConfiguration() {
        val json = """[{"locale":"en","nudge":{"icon":$image,"title":${text("n")},
            "background":${box("#111111")},"onBackground":${box("#222222")}},
            "comparisonHeader":{"title":${text("Compare")},
              "prime":{"icon":$image,"title":${text("Prime")},"validity":${text("1y")}},
              "super":{"icon":$image,"title":${text("Super")},"validity":${text("1y")}}},
            "plans":[${plan("prime", "#AA0000", 365)},${plan("super", "#00AA00", 30)}]}]"""
        val responses: List<SubscriptionConfigurationResponse> =
            Gson().fromJson(json, object : TypeToken<List<SubscriptionConfigurationResponse>>() {}.type)

        val configuration = responses.toSubscriptionConfiguration().single()

        // The first plan's background styles the prime column, the last plan's the super column.
        assertEquals("#AA0000", configuration.comparisonHeader.prime.background.color)
        assertEquals("#00AA00", configuration.comparisonHeader.`super`.background.color)
        assertEquals("Compare", configuration.comparisonHeader.title.text)
        assertEquals("", configuration.nudge!!.deeplink)
        val first = configuration.items.first()
        assertEquals("prime", first.plan.id)
        assertEquals("#FFFFFF", first.plan.ctaText.background!!.color)
        assertEquals(365, first.config.validityInDays)
        assertEquals("#AA0000", first.faqs.items.single().background.color)
        assertEquals("p", first.benefits.premiumTitle.text)
        assertEquals(30, configuration.items.last().config.validityInDays)
    }
}
