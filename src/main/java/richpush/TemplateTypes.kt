/*
 * Fixed sets of template name strings. Each carousel set holds every name in the basic sets plus
 * imageCarousel and imageBannerText. Each progress set equals its non-progress counterpart, so a
 * name belongs to both sets of a pair or to neither.
 */
package richpush

internal object TemplateTypes {

    val basicTemplates = setOf(
        "stylizedBasic",
        "imageBanner",
        "timer",
        "timerWithProgressbar",
    )

    val carouselTemplates =
        setOf(
            "stylizedBasic",
            "imageCarousel",
            "imageBanner",
            "imageBannerText",
            "timer",
            "timerWithProgressbar",
        )

    val basicProgressTemplates = setOf(
        "stylizedBasic",
        "imageBanner",
        "timer",
        "timerWithProgressbar",
    )

    val carouselProgressTemplates =
        setOf(
            "stylizedBasic",
            "imageCarousel",
            "imageBanner",
            "imageBannerText",
            "timer",
            "timerWithProgressbar",
        )
}
