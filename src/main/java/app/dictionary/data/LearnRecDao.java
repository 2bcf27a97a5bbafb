/*
 * Declares the Room writes for learnRec rows; insert returns the new row id, and both replace a
 * row that clashes on a constraint.
 */
package app.dictionary.data;

import androidx.annotation.NonNull;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.valtaza.endic.lib.model.bean.DayLearnRec;

public interface LearnRecDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(@NonNull DayLearnRec learnRec);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(@NonNull DayLearnRec learnRec);
}
