/*
 * Holds the Compose content of the customer boarding screen as lambda fields of a singleton
 * object, so each lambda is created once and the same reference is passed wherever it is used.
 * ScreenContent draws OnboardingScreen with the default state and no-op callbacks. The
 * LazyItemScope lambdas fit the item slots of a lazy list, and StartButtonItem fits a row-scoped
 * content slot. ThumbnailLoading and ThumbnailError match the loading and error slot types of
 * Coil's SubcomposeAsyncImage, and VideoThumbnailContent uses them there.
 */
package customer.boarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.alveza.mhcpanel.feature_customers.R
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import shimmer.ShimmerView

/**
 * Composable lambdas used by the customer boarding screen.
 */
object BoardingScreens {

    /**
     * The callbacks are EmptyAction and IgnoreStringAction, so a get-started or video click from
     * this content has no effect. The state is DEFAULT, which means loading is false and the video
     * id and thumbnail are both empty.
     */
    val ScreenContent: @Composable () -> Unit = {
        OnboardingScreen(
            modifier = Modifier.fillMaxSize(),
            state = CustomerBoardingUiState.DEFAULT,
            onGetStarted = EmptyAction,
            onVideoClick = IgnoreStringAction
        )
    }

    /**
     * The RowScope receiver lets this lambda be passed directly as row-based content, such as a
     * Material Button's content. The label is bold and uses button typography.
     */
    val StartButtonItem: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.customers_boarding_action_lets_get_you_started),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.button)
    }

    /**
     * The header is stretched to the full width of the list item.
     */
    val HeaderItem: @Composable LazyItemScope.() -> Unit = {
        BoardingHeader(modifier = Modifier.fillMaxWidth())
    }

    /**
     * padding(16.dp, 16.dp) takes horizontal then vertical values, so the divider is inset 16dp at
     * each side and has 16dp of space above and below.
     */
    val DividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider(modifier = Modifier.fillMaxWidth().padding(16.dp, 16.dp))
    }

    /**
     * The padding is horizontal only (16dp), which lines the label up with the divider's 16dp side
     * inset.
     */
    val HowItWorksLabelItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.customers_boarding_label_how_it_works),
            modifier = Modifier.fillMaxWidth().padding(16.dp, 0.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )
    }

    /**
     * While the image is loading, this shows a shimmer of grey_200 over a grey_100 base. The
     * Loading state passed in is not read.
     */
    val ThumbnailLoading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        ShimmerView(
            shimmerColor = colorResource(R.color.grey_200),
            baseColor = colorResource(R.color.grey_100)
        )
    }

    /**
     * When loading fails, this fills the slot with a flat grey_450 box in place of the image. The
     * Error state and its details are not read.
     */
    val ThumbnailError: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize().background(colorResource(R.color.grey_450))
        )
    }

    /**
     * All four cards share 32dp horizontal and 16dp vertical padding, a navy_blue background and
     * white text. They differ only in their icon and their title and description strings.
     */
    val CardOneItem: @Composable LazyItemScope.() -> Unit = {
        BoardingCard(
            modifier = Modifier.padding(32.dp, 16.dp),
            backgroundColor = colorResource(R.color.navy_blue),
            icon = painterResource(id = R.drawable.ic_manage_customers),
            title = stringResource(id = R.string.customers_boarding_how_it_works_card_1_title),
            subtitle = stringResource(id = R.string.customers_boarding_how_it_works_card_1_description),
            textColor = Color.White)
    }

    val CardTwoItem: @Composable LazyItemScope.() -> Unit = {
        BoardingCard(
            modifier = Modifier.padding(32.dp, 16.dp),
            backgroundColor = colorResource(R.color.navy_blue),
            icon = painterResource(id = R.drawable.ic_customer_retention),
            title = stringResource(id = R.string.customers_boarding_how_it_works_card_2_title),
            subtitle = stringResource(id = R.string.customers_boarding_how_it_works_card_2_description),
            textColor = Color.White)
    }

    val CardThreeItem: @Composable LazyItemScope.() -> Unit = {
        BoardingCard(
            modifier = Modifier.padding(32.dp, 16.dp),
            backgroundColor = colorResource(R.color.navy_blue),
            icon = painterResource(id = R.drawable.ic_customer_engagement),
            title = stringResource(id = R.string.customers_boarding_how_it_works_card_3_title),
            subtitle = stringResource(id = R.string.customers_boarding_how_it_works_card_3_description),
            textColor = Color.White)
    }

    /**
     * This is the last card. Another card would copy this block with its own drawable and string
     * ids.
     */
    val CardFourItem: @Composable LazyItemScope.() -> Unit = {
        BoardingCard(
            modifier = Modifier.padding(32.dp, 16.dp),
            backgroundColor = colorResource(R.color.navy_blue),
            icon = painterResource(id = R.drawable.ic_customer_insights),
            title = stringResource(id = R.string.customers_boarding_how_it_works_card_4_title),
            subtitle = stringResource(id = R.string.customers_boarding_how_it_works_card_4_description),
            textColor = Color.White)
    }

}
