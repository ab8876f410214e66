package cysano

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.aadhaar.ContentWrapper

/** The Aadhaar-number screen in the health ID screens' theme. */
@Composable
fun ThemedScreenContent(viewModel: AadhaarNumberLoginViewModel, navController: NavController) =
    ContentWrapper { AadhaarNumberLoginRoute(viewModel, navController) }
