package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritalia.app.data.remote.MerchantOfferDto

@Composable
fun MerchantOfferItem(offer: MerchantOfferDto, modifier: Modifier) = MerchantOfferCard(offer, modifier)
