// Library copies taken out of ResultMapper.kt: tags 6-11 are compose foundation's text-field edit commands
// (delete by word, line, code point), 12 a draggable state's saver restore, 16 the PROCESS_TEXT activity
// query of the text toolbar, 26 and 27 the Offset/AnimationVector2D converter; the libraries run these
// themselves, so this file is not compiled.
package app.recurring.ui

import app.animation.Offset
import app.geometry.ChangeEvent
import app.gesture.Orientation
import app.input.DeleteSurroundingCommand
import app.selection.Defaults
import app.selection.TextSelection
import app.text.DragState
import app.text.TextOffsets
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

        /**
         * Declared once before the branches; the delete branches (6 to 11) assign it only when
         * they find an offset, so a branch that finds none yields null.
         */
        var command: DeleteSurroundingCommand? = null
            // Deletes back to the break that precedes the cursor.
            6 -> {
                val selection = o as TextSelection
                val text = selection.content.text
                val range = selection.range
                // The low 32 bits of the packed range are read as the cursor end. Each delete
                // branch below applies the same mask.
                val end = (range and 0xffffffffL).toInt()
                val offsetByCodePoints: Int
                // At end 0 nothing lies before the cursor, so the offset is -1 and no command is
                // built.
                if (end > 0) {
                    val breaker = TextOffsets.breakerOrNull()
                    if (breaker == null) {
                        offsetByCodePoints = if (end > 0) {
                            Character.offsetByCodePoints(text, end, -1)
                        } else {
                            -1
                        }
                    } else {
                        // Asks the breaker for a break before end - 1. A negative answer falls
                        // back to one code point back, as when there is no breaker.
                        var found = breaker.findStartBefore(end - 1, text)
                        if (found < 0) {
                            found = if (end > 0) {
                                Character.offsetByCodePoints(text, end, -1)
                            } else {
                                -1
                            }
                        }
                        offsetByCodePoints = found
                    }
                } else {
                    offsetByCodePoints = -1
                }
                if (offsetByCodePoints != -1) {
                    // The length before the cursor is end minus the found offset. For "abc" with
                    // end 3 and a fallback offset of 2, this gives 1 and a command of (1, 0).
                    val before = (selection.range and 0xffffffffL).toInt() - offsetByCodePoints
                    command = DeleteSurroundingCommand(before, 0)
                }
                command
            }
            // Deletes forward to the next code point after the cursor.
            7 -> {
                val selection = o as TextSelection
                val text = selection.content.text
                val range = selection.range
                // When this returns -1 the command stays null. Otherwise the length after the
                // cursor is next minus end, so end 2 in "abc" with next 3 gives (0, 1).
                val next = TextOffsets.nextCodePointOffset((range and 0xffffffffL).toInt(), text)
                if (next != -1) {
                    val after = next - (selection.range and 0xffffffffL).toInt()
                    command = DeleteSurroundingCommand(0, after)
                }
                command
            }
            8 -> {
                val selection = o as TextSelection
                // Branches 8 and 10 delete backward to a nullable offset (word start, line start),
                // with length end minus that offset. For example, end 10 and word start 6 give (4,
                // 0).
                val number: Number? = selection.previousWordOffset()
                if (number != null) {
                    val intValue = number.toInt()
                    val range = selection.range
                    command = DeleteSurroundingCommand((range and 0xffffffffL).toInt() - intValue, 0)
                }
                command
            }
            9 -> {
                val selection = o as TextSelection
                // Branches 9 and 11 delete forward, with length offset minus end. For example, end
                // 4 and word end 9 give (0, 5). A null offset leaves the command null.
                val number: Number? = selection.nextWordOffset()
                if (number != null) {
                    val intValue = number.toInt()
                    val range = selection.range
                    command = DeleteSurroundingCommand(0, intValue - (range and 0xffffffffL).toInt())
                }
                command
            }
            10 -> {
                val selection = o as TextSelection
                val number: Number? = selection.lineStartOffset()
                if (number != null) {
                    val intValue = number.toInt()
                    val range = selection.range
                    command = DeleteSurroundingCommand((range and 0xffffffffL).toInt() - intValue, 0)
                }
                command
            }
            11 -> {
                val selection = o as TextSelection
                val number: Number? = selection.lineEndOffset()
                if (number != null) {
                    val intValue = number.toInt()
                    val range = selection.range
                    command = DeleteSurroundingCommand(0, intValue - (range and 0xffffffffL).toInt())
                }
                command
            }
            // Restores a saved [value, isVertical] pair.
            12 -> {
                val list = o as List<*>
                // Index 1 must be the Boolean and index 0 the Float. Any other shape makes a cast
                // throw ClassCastException, and fewer than two items throws
                // IndexOutOfBoundsException.
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val floatValue = list[0] as Float
                DragState(orientation, floatValue)
            }
            // Text-processing activities that this app is allowed to launch.
            16 -> {
                val context = o as Context
                val list = context.packageManager
                    .queryIntentActivities(
                        Intent().setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"), 0
                    )
                val size = list.size
                // Sized to the query's result count, the most entries the filter can keep.
                val list1 = ArrayList<ResolveInfo>(size)
                val size1 = list.size
                for (i in 0 until size1) {
                    val info = list[i]
                    // Activities in this app's own package are always kept. Others must be
                    // exported, and when they declare a permission this app must hold it (0 is
                    // PackageManager.PERMISSION_GRANTED).
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    list1.add(info)
                }
                list1
            }
            // Packed offset to vector; the unspecified offset maps to the default vector.
            26 -> {
                val event = o as ChangeEvent
                val packed = event.packedValue
                val vector: Offset
                // The mask clears the sign bit of both 32-bit halves, so the comparison ignores
                // the sign of each component.
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    // x comes from the high 32 bits and y from the low 32 bits, each reinterpreted
                    // as raw float bits, the same layout branch 27 writes.
                    val x = Float.fromBits((packed shr 32).toInt())
                    val y = Float.fromBits((event.packedValue and 0xffffffffL).toInt())
                    vector = Offset(x, y)
                } else {
                    vector = Defaults.unspecifiedVector
                }
                vector
            }
            // Vector back to a packed offset.
            27 -> {
                val vector = o as Offset
                val x = vector.x
                val y = vector.y
                // y is masked after widening because a negative Int sign-extends. For example, -1f
                // has raw bits 0xBF800000, which widen to 0xFFFFFFFFBF800000 and would overwrite
                // x's half without the mask.
                val l = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                ChangeEvent(l)
            }
