package unnamed;

/**
 * The packing sheet (PackUpOrderFragment): the rack and cell lists with their titles and timer
 * (ViewContract), and the calls it shares with the cell number sheet.
 */
public interface PackUpOrderView extends ViewContract, CellNumberView {
}
