/*
 * Click action that navigates the held controller to a route that A.i.p builds from "cards/" and
 * the card's id. Both variants run the same steps; CardListItemContent uses variant 0 for list
 * rows and 1 for grid items.
 */
package app.wallet;

import androidx.navigation.NavHostController;

import com.pritalia.app.data.local.CreditCardEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteCardAction implements Function0 {
    public final int variant;
    public final NavHostController repository;
    public final CreditCardEntity card;

    public DeleteCardAction(NavHostController repository, CreditCardEntity creditCardEntity, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.card = creditCardEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String route = A.i.p("cards/", this.card.getId());
                app.savings.model.NavHelper.navigate(this.repository, route, null, 6);
                return Unit.INSTANCE;
            default:
                String route2 = A.i.p("cards/", this.card.getId());
                app.savings.model.NavHelper.navigate(this.repository, route2, null, 6);
                return Unit.INSTANCE;
        }
    }
}
