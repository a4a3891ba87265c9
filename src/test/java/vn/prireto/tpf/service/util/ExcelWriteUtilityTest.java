/*
 * Writes a two-row table to an .xlsx file with ExcelWriteUtility and reads it back with POI.
 * Without a formatter, each value becomes a cell of its own type; with one, every cell becomes
 * text.
 */
package vn.prireto.tpf.service.util;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExcelWriteUtilityTest {

    /**
     * A fixed instant makes the date read back from the date cell comparable with equals.
     */
    private final Date date = new Date(1_700_000_000_000L);

    /**
     * Arrays.asList is used because List.of rejects the null that tests the empty-cell case.
     */
    private final List<List<Object>> data = List.of(List.of("header"), Arrays.asList("text", 42, date, null));

    /**
     * Row 0 holds the header, so index 1 is the row with the mixed values.
     */
    private Row writeAndReadSecondRow(File file, Function<Object, String> formatter) throws Exception {
        ExcelWriteUtility.writeExcelToFile(data, file, formatter);
        return WorkbookFactory.create(file).getSheetAt(0).getRow(1);
    }

    @Test
    void writesEachValueByItsTypeOrAsTextWithAFormatter(@TempDir File folder) throws Exception {
        // With a null formatter, the 42 reads back as the numeric 42.0, the Date as a date cell,
        // and the null as an empty string.
        Row row = writeAndReadSecondRow(new File(folder, "plain.xlsx"), null);
        assertThat(row.getCell(0).getStringCellValue()).isEqualTo("text");
        assertThat(row.getCell(1).getNumericCellValue()).isEqualTo(42.0);
        assertThat(row.getCell(2).getDateCellValue()).isEqualTo(date);
        assertThat(row.getCell(3).getStringCellValue()).isEmpty();

        // The formatter wraps each value in angle brackets and returns null for null. A null
        // result still becomes an empty string cell.
        row = writeAndReadSecondRow(new File(folder, "formatted.xlsx"), value -> value == null ? null : "<" + value + ">");
        assertThat(row).allSatisfy(cell -> assertThat(cell.getCellType()).isEqualTo(CellType.STRING));
        assertThat(row.getCell(1).getStringCellValue()).isEqualTo("<42>");
        assertThat(row.getCell(3).getStringCellValue()).isEmpty();
    }
}
