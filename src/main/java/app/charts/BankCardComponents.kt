/*
 * Draws a payment-card-shaped composable whose background gradient is picked from a fixed palette
 * by hashing the bank name. On it are stacked a thin highlight line, the bank name, chip and
 * contactless icons, a masked number, and a bottom row with the card name and a network badge. The
 * caller's modifier is applied first, so it usually sets the width. The card's height then follows
 * from the aspect ratio. Remaining vertical space is pushed between the icon row and the number.
 */
package app.charts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Contactless
import androidx.compose.material.icons.filled.Memory
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Six two-colour pairs form the linear gradient; the first colour also tints the ambient shadow
 * and the last the spot shadow.
 */
private val gradients = listOf(
    listOf(Color(0xFF6D5BD0), Color(0xFF3E63E0)),
    listOf(Color(0xFF0F6E5B), Color(0xFF16A34A)),
    listOf(Color(0xFFB45309), Color(0xFFF59E0B)),
    listOf(Color(0xFF7C3AED), Color(0xFFDB2777)),
    listOf(Color(0xFF0891B2), Color(0xFF2563EB)),
    listOf(Color(0xFF991B1B), Color(0xFFDC2626))
)

@Composable
fun BankCard(
    bankName: String,
    cardName: String,
    network: String,
    modifier: Modifier
) {
    // The same bank name always gets the same gradient
    val grad = remember(bankName) {
        // Negative remainders are negated after the modulo, e.g. hash -7 gives -7 % 6 = -1, so 1,
        // the second pair.
        val gi = (bankName.hashCode() % gradients.size).let { if (it < 0) -it else it }
        // The index always lies in 0 until gradients.size, so indexing stays in bounds, and
        // remember recomputes it only when bankName changes.
        gradients[gi]
    }
    val shape = RoundedCornerShape(18.dp)
    // Shadow comes before background so it is cast from the rounded shape, and padding comes last
    // so the gradient fills the whole card while content sits 12dp inside; e.g. a width of 317dp
    // gives a height of about 200dp.
    Column(
        modifier = modifier
            .aspectRatio(1.586f)
            .shadow(
                elevation = 10.dp,
                shape = shape,
                ambientColor = grad.first().copy(alpha = 0.4f),
                spotColor = grad.last().copy(alpha = 0.5f)
            )
            .background(Brush.linearGradient(colors = grad), shape)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 1dp line fading from transparent to white and back serves as a top highlight across
        // the inner width.
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color.Transparent,
                            Color.White.copy(alpha = 0.55f),
                            Color.Transparent
                        )
                    )
                )
        )
        Spacer(Modifier.height(7.dp))
        // Kept to one ellipsized line so a long bank name cannot push the rows below it down.
        Text(
            bankName.uppercase(),
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.6.sp,
            lineHeight = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Filled.Memory,
                null,
                Modifier.size(20.dp),
                tint = Color.White.copy(alpha = 0.9f)
            )
            Icon(
                Icons.Filled.Contactless,
                null,
                Modifier.size(16.dp),
                tint = Color.White.copy(alpha = 0.85f)
            )
        }
        // This weighted spacer takes all height left in the Column, which has a fixed height from
        // the aspect ratio, pinning the masked number and bottom row to the card's lower edge.
        Spacer(Modifier.weight(1f))
        // Fixed masked digits; no card number is passed in.
        Text(
            "••• •••• •• ••••",
            color = Color.White.copy(alpha = 0.95f),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 12.sp,
            modifier = Modifier.padding(bottom = 4.dp)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // As the row's only weighted child, the name gets the width left after the badge is
            // measured, so the badge keeps its natural width and the name is ellipsized instead.
            Text(
                text = cardName,
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .weight(1.4f)
                    .padding(end = 6.dp)
            )
            Box(
                Modifier
                    .background(Color.White.copy(alpha = 0.2f), RoundedCornerShape(5.dp))
                    .padding(horizontal = 7.dp, vertical = 3.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Keeps the text before the first "(", trimmed and uppercased, e.g. "Visa (Debit)"
                // becomes "VISA"; a string without "(" is used whole.
                Text(
                    network.substringBefore("(").trim().uppercase(),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = 0.3.sp,
                    lineHeight = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
