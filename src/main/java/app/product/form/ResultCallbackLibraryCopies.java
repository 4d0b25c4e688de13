// Library code R8 merged into ResultCallback: animation-core's result lambda (the animation's value
// and its velocity converted back from the vector, handed to the caller's block), moved here unchanged;
// not compiled. ResultCallback keeps only its own kind 0 (a picked Uri).

import values.Converters;
import values.ValueHolder;

            default: {
                ValueHolder holder = (ValueHolder) obj;
                Object value = holder.state.getValue();
                // The raw value passes through the shared converter before reaching the action.
                // The state value is passed as read.
                Object converted = Converters.shared.transform.invoke(holder.raw);
                this.action.invoke(value, converted);
                return Unit.INSTANCE;
            }
