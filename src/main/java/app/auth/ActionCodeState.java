/*
 * Holds one of two unrelated kinds of state, chosen by the constructor and recorded in mode. Mode
 * 0 is built from an action code response: it turns the request type string into an integer code,
 * keeps the email values and derives a CodeInfo into pathState. Mode 1 is built from barcode
 * metadata and bounds: payload becomes an array of column slots that toString prints as a codeword
 * grid, and prunePaths renumbers and discards codewords of one indicator column. Callers must know
 * the mode, because every field is read through a cast that fits only one of them.
 */
package app.auth;

import auth.operation.ActionCodeResponse;
import barcode.BarcodeInfo;
import barcode.Bounds;
import barcode.CodewordCell;
import barcode.IndicatorColumn;
import geometry.Point;
import info.CodeInfo;

import java.io.Serializable;
import java.util.Formatter;

public final class ActionCodeState
{

    /**
     * In mode 0 this is the request type code, from 0 to 6, with 3 meaning unknown; in mode 1 it
     * is the barcode's column count.
     */
    public final int actionType;
    /**
     * Holds a CodeInfo or null in mode 0, and the Bounds in mode 1.
     */
    public Object pathState;
    /**
     * Holds the original email in mode 0, and the slot array of length column count plus two in
     * mode 1.
     */
    public final Serializable payload;
    public final Object label;
    public final int mode;

    @Override
    public final String toString() {
        // Only mode 1 has a grid to print; every other mode falls back to the default Object text.
        switch (mode) {
            case 1:
                androidx.appcompat.widget.k_2[] vpts = (androidx.appcompat.widget.k_2[]) this.payload;
                // The row count comes from slot 0, or from the last slot when slot 0 is empty, so
                // at least one of them must be filled. Every filled slot is expected to hold at
                // least that many cells.
                androidx.appcompat.widget.k_2 vpt = vpts[0];
                if (vpt == null) {
                    vpt = vpts[this.actionType + 1];
                }
                try (Formatter f = new Formatter()) {
                    for (int y = 0; y < ((CodewordCell[]) vpt.x).length; y++) {
                        f.format("CW %3d:", y);
                        for (int x = 0; x < this.actionType + 2; x++) {
                            if (((androidx.appcompat.widget.k_2[]) this.payload)[x] == null) {
                                f.format("    |   ");
                            } else {
                                CodewordCell slot = ((CodewordCell[]) ((androidx.appcompat.widget.k_2[]) this.payload)[x].x)[y];
                                if (slot == null) {
                                    f.format("    |   ");
                                } else {
                                    // A cell with row number 2 and value 417 prints as "   2|417".
                                    // Empty slots and empty cells print blanks of the same width,
                                    // so the columns stay aligned.
                                    f.format(" %3d|%3d", slot.rowNumber, slot.value);
                                }
                            }
                        }
                        f.format("%n");
                    }
                    return f.toString();
                }
            default:
                return super.toString();
        }
    }

    public ActionCodeState(ActionCodeResponse response) {
        mode = 0;
        CodeInfo param = null;
        // The displayed label prefers the new email, while payload always keeps the original one.
        if (response.newEmail != null) {
            label = response.newEmail;
        } else {
            label = response.email;
        }
        payload = response.email;
        // A missing request type and an unrecognised one both map to 3.
        if (response.requestType == null) {
            actionType = 3;
        } else {
            switch (response.requestType) {
                case "VERIFY_EMAIL":
                    actionType = 1;
                    break;
                case "RECOVER_EMAIL":
                    actionType = 2;
                    break;
                case "PASSWORD_RESET":
                    actionType = 0;
                    break;
                case "EMAIL_SIGNIN":
                    actionType = 4;
                    break;
                case "REVERT_SECOND_FACTOR_ADDITION":
                    actionType = 6;
                    break;
                case "VERIFY_AND_CHANGE_EMAIL":
                    actionType = 5;
                    break;
                default:
                    actionType = 3;
            }
        }
        // No CodeInfo is built for email sign-in (4) or for unknown (3). Otherwise MFA info wins
        // over a new email, which wins over a plain email, and pathState stays null if none is
        // present. For example, VERIFY_AND_CHANGE_EMAIL with new email b and email a gives
        // actionType 5, label b and EmailUpdateCodeInfo(b, a).
        if (actionType != 4 && actionType != 3) {
            if (response.mfaInfo != null) {
                param = new MultiFactorCodeInfo(response.email, MultiFactorInfos.fromResponse(response.mfaInfo));
            } else if (response.newEmail != null) {
                param = new EmailUpdateCodeInfo(response.newEmail, response.email);
            } else if (response.email != null) {
                param = new EmailCodeInfo(response.email);
            }
        }
        pathState = param;
    }
    public ActionCodeState(BarcodeInfo metadata, Bounds bounds) {
        mode = 1;
        label = metadata;
        actionType = metadata.columnCount;
        pathState = bounds;
        // Allocates two slots beyond the column count. Index 0 and index columnCount + 1 are the
        // ones toString reads its row count from.
        payload = new androidx.appcompat.widget.k_2[actionType+2];
    }

    /**
     * Needs a mode 1 instance, because label is cast to BarcodeInfo; a null argument does nothing.
     * Cells are first given row numbers, then filtered, then scanned from the column's top corner
     * to its bottom corner. During the scan, cells whose row numbers break the expected ascending
     * order are nulled.
     */
    public final void prunePaths(final androidx.appcompat.widget.k_2 cellgroup) {
        if (cellgroup != null) {
            IndicatorColumn cflowgrid = (IndicatorColumn) cellgroup;
            BarcodeInfo pb = (BarcodeInfo) label;
            CodewordCell[] cellPointArr = (CodewordCell[]) cflowgrid.x;
            for (CodewordCell c : cellPointArr) {
                if (c != null) {
                    // row number from the value's group of 30 and the bucket
                    int cy = c.value;
                    int pos = cy / 30;
                    int adjust = pos * 3;
                    // For example, value 95 and bucket 7 give 95 / 30 = 3, times 3 = 9, plus 7 / 3
                    // = 2, so row 11.
                    c.rowNumber = c.bucket / 3 + adjust;
                }

            }
            cflowgrid.removeInvalidCodewords(cellPointArr, pb);
            Bounds cpb = (Bounds) cflowgrid.bounds;
            // Uses the corners on the column's own side, left or right, so the scan covers only
            // rows inside the bounds. The bottom index itself is excluded.
            Point a = cflowgrid.isLeft ? cpb.topLeft : cpb.topRight;
            Point b = cflowgrid.isLeft ? cpb.bottomLeft : cpb.bottomRight;
            int ai = cflowgrid.rowToIndex((int)a.y);
            int bi = cflowgrid.rowToIndex((int)b.y);
            // lastGood starts at -1 so that a first cell on row 0 counts as the next row. count is
            // the length of the current run of equal row numbers, and maxCount is the longest
            // finished run.
            int lastGood=-1, count=0, maxCount=1;
            for (int i = ai; i < bi; i++) {
                CodewordCell cp = cellPointArr[i];
                if (cp != null) {
                    int patthPoint = cp.rowNumber-lastGood;
                    // The same row again extends the current run, and lastGood stays unchanged.
                    if (patthPoint == 0) {
                        count++;
                    } else if (patthPoint == 1) {
                        maxCount = Math.max(maxCount, count);
                        count = 1;
                        lastGood = cp.rowNumber;
                    } else if (patthPoint < 0 || cp.rowNumber >= pb.rowCount || patthPoint > i) {
                        //found some areas that are outside expected margins.
                        cellPointArr[i] = null;
                        continue;
                    } else {
                        // A jump of two or more rows is accepted only if the cells just before it
                        // are empty. The needed gap is the jump itself, scaled by maxCount - 2
                        // when runs were longer than two. Example: lastGood 4, maxCount 4 and a
                        // cell on row 7 at index 20 give 3 * 2 = 6, so indexes 14 to 19 must all
                        // be null. A gap reaching index 0 rejects the cell.
                        int sufficientZero = patthPoint;
                        if (maxCount > 2) sufficientZero *= maxCount - 2;
                        boolean badSpace = sufficientZero >= i;
                        for (int ii = 1; ii <= sufficientZero && !badSpace; ii++) {
                            badSpace = cellPointArr[i - ii] != null;
                        }
                        if (badSpace) {
                            // Nulled cells stay null in the shared array, so later gap checks see
                            // them as empty.
                            cellPointArr[i] = null;
                        } else {
                            lastGood = cp.rowNumber;
                            count = 1;
                        }
                    }
                }
            }

        }
    }
}
