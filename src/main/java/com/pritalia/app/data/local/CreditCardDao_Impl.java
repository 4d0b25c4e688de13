/*
 * Keeps a catalogue of credit cards in the credit_cards table through Room and reads it back as
 * entities for coroutine callers. upsertAll writes a whole batch in one transaction, and rows that
 * clash with an existing key are replaced. observeAll and observeSavedCards return Flows that run
 * their query again whenever a table they watch changes, while getById does a single lookup that
 * yields null when no row matches. All three reads map the 18 columns the same way: the boolean is
 * stored as 0 or 1, nullable columns are tested with isNull before they are read, and the JSON
 * columns are passed through as plain strings.
 */
package com.pritalia.app.data.local;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CreditCardDao_Impl implements CreditCardDao {
  /**
   * Shared database handle. Every write and query goes through it, and its invalidation tracker
   * drives the two Flows.
   */
  private final RoomDatabase __db;

  /**
   * One compiled INSERT OR REPLACE statement, reused for each card in a batch.
   */
  private final EntityInsertionAdapter<CreditCardEntity> __insertionAdapterOfCreditCardEntity;

  public CreditCardDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreditCardEntity = new EntityInsertionAdapter<CreditCardEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final CreditCardEntity entity) {
        // Placeholder numbers must match the column list in createQuery. The reads find their
        // columns by name, so only this method and the SQL depend on the column order. Adding a
        // column means renumbering every bind after it.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getBankName());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getNetwork());
        statement.bindString(5, entity.getCategory());
        // The boolean is stored as 1 or 0 because SQLite has no boolean type. The reads turn any
        // non-zero value back into true.
        final int _tmp = entity.isCashbackCard() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // The fees are Java ints, and bindLong widens them to long with no loss.
        statement.bindLong(7, entity.getJoiningFeeInr());
        statement.bindLong(8, entity.getAnnualFeeInr());
        // Each nullable column gets this branch. A null field is bound as SQL NULL so that it
        // reads back as null instead of as some default value.
        if (entity.getFeeWaiverCondition() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFeeWaiverCondition());
        }
        if (entity.getRewardSpendPerPoint() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRewardSpendPerPoint());
        }
        // bindDouble takes a primitive, so the boxed Double is unboxed only on the non-null
        // branch. Unboxing a null would throw NullPointerException.
        if (entity.getRewardPointValueEstInr() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getRewardPointValueEstInr());
        }
        // These two JSON columns, and merchantBonusCategoriesJson below, are bound with no null
        // check. The reads likewise fetch them without isNull.
        statement.bindString(12, entity.getWelcomeBenefitsJson());
        statement.bindString(13, entity.getMilestoneBenefitsJson());
        if (entity.getLoungeAccess() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLoungeAccess());
        }
        if (entity.getFuelSurchargeWaiver() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFuelSurchargeWaiver());
        }
        statement.bindString(16, entity.getMerchantBonusCategoriesJson());
        if (entity.getApplyUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getApplyUrl());
        }
        // The boxed Long is unboxed only when present, so a missing value is stored as NULL rather
        // than 0.
        if (entity.getLastVerifiedAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getLastVerifiedAt());
        }
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a unique or primary key
        // removes the old row and inserts the new one, so repeating an upsert with fresh values
        // overwrites rather than fails.
        return "INSERT OR REPLACE INTO `credit_cards` (`id`,`bankName`,`name`,`network`,`category`,`isCashbackCard`,`joiningFeeInr`,`annualFeeInr`,`feeWaiverCondition`,`rewardSpendPerPoint`,`rewardPointValueEstInr`,`welcomeBenefitsJson`,`milestoneBenefitsJson`,`loungeAccess`,`fuelSurchargeWaiver`,`merchantBonusCategoriesJson`,`applyUrl`,`lastVerifiedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public Object upsertAll(final List<CreditCardEntity> cards,
      final Continuation<? super Unit> $completion) {
    // The true argument runs the call on Room's transaction dispatcher. The caller suspends until
    // the whole batch is written or the call fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the cards in list order using the one compiled statement. An empty list writes
          // nothing and still commits. If two entries in the list clash on a key, the later one is
          // what remains. If any insert throws, setTransactionSuccessful is skipped and
          // endTransaction rolls back the whole batch, so no part of it is stored.
          __insertionAdapterOfCreditCardEntity.insert(cards);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CreditCardEntity>> observeAll() {
    // Sorted by bank name, then card name: two cards from the same bank appear in order of their
    // own names. The query leaves the order of rows that tie on both columns unspecified.
    final String _sql = "SELECT * FROM credit_cards ORDER BY bankName, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches credit_cards only. Each change there runs the query again and emits a complete new
    // list, not a delta.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"credit_cards"}, new Callable<List<CreditCardEntity>>() {
      @Override
      public List<CreditCardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter here. A
          // column missing from the result makes getColumnIndexOrThrow throw
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIsCashbackCard = CursorUtil.getColumnIndexOrThrow(_cursor, "isCashbackCard");
          final int _cursorIndexOfJoiningFeeInr = CursorUtil.getColumnIndexOrThrow(_cursor, "joiningFeeInr");
          final int _cursorIndexOfAnnualFeeInr = CursorUtil.getColumnIndexOrThrow(_cursor, "annualFeeInr");
          final int _cursorIndexOfFeeWaiverCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "feeWaiverCondition");
          final int _cursorIndexOfRewardSpendPerPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardSpendPerPoint");
          final int _cursorIndexOfRewardPointValueEstInr = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPointValueEstInr");
          final int _cursorIndexOfWelcomeBenefitsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomeBenefitsJson");
          final int _cursorIndexOfMilestoneBenefitsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "milestoneBenefitsJson");
          final int _cursorIndexOfLoungeAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeAccess");
          final int _cursorIndexOfFuelSurchargeWaiver = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelSurchargeWaiver");
          final int _cursorIndexOfMerchantBonusCategoriesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantBonusCategoriesJson");
          final int _cursorIndexOfApplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "applyUrl");
          final int _cursorIndexOfLastVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVerifiedAt");
          // Sized to the row count. An empty table gives an empty list, not null.
          final List<CreditCardEntity> _result = new ArrayList<CreditCardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CreditCardEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpBankName;
            _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNetwork;
            _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final boolean _tmpIsCashbackCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCashbackCard);
            // This is the reverse of the 1/0 encoding in bind: any non-zero stored value reads as
            // true.
            _tmpIsCashbackCard = _tmp != 0;
            final int _tmpJoiningFeeInr;
            // The fee columns are read as int, matching the int fields they were bound from.
            _tmpJoiningFeeInr = _cursor.getInt(_cursorIndexOfJoiningFeeInr);
            final int _tmpAnnualFeeInr;
            _tmpAnnualFeeInr = _cursor.getInt(_cursorIndexOfAnnualFeeInr);
            final String _tmpFeeWaiverCondition;
            // isNull is checked first so that a NULL column becomes a Java null instead of
            // whatever getString would return for it.
            if (_cursor.isNull(_cursorIndexOfFeeWaiverCondition)) {
              _tmpFeeWaiverCondition = null;
            } else {
              _tmpFeeWaiverCondition = _cursor.getString(_cursorIndexOfFeeWaiverCondition);
            }
            final String _tmpRewardSpendPerPoint;
            if (_cursor.isNull(_cursorIndexOfRewardSpendPerPoint)) {
              _tmpRewardSpendPerPoint = null;
            } else {
              _tmpRewardSpendPerPoint = _cursor.getString(_cursorIndexOfRewardSpendPerPoint);
            }
            // The boxed Double keeps a NULL column as null, distinct from a stored 0.0.
            final Double _tmpRewardPointValueEstInr;
            if (_cursor.isNull(_cursorIndexOfRewardPointValueEstInr)) {
              _tmpRewardPointValueEstInr = null;
            } else {
              _tmpRewardPointValueEstInr = _cursor.getDouble(_cursorIndexOfRewardPointValueEstInr);
            }
            final String _tmpWelcomeBenefitsJson;
            // Read without isNull because bind always writes a string to this column.
            _tmpWelcomeBenefitsJson = _cursor.getString(_cursorIndexOfWelcomeBenefitsJson);
            final String _tmpMilestoneBenefitsJson;
            _tmpMilestoneBenefitsJson = _cursor.getString(_cursorIndexOfMilestoneBenefitsJson);
            final String _tmpLoungeAccess;
            if (_cursor.isNull(_cursorIndexOfLoungeAccess)) {
              _tmpLoungeAccess = null;
            } else {
              _tmpLoungeAccess = _cursor.getString(_cursorIndexOfLoungeAccess);
            }
            final String _tmpFuelSurchargeWaiver;
            if (_cursor.isNull(_cursorIndexOfFuelSurchargeWaiver)) {
              _tmpFuelSurchargeWaiver = null;
            } else {
              _tmpFuelSurchargeWaiver = _cursor.getString(_cursorIndexOfFuelSurchargeWaiver);
            }
            final String _tmpMerchantBonusCategoriesJson;
            _tmpMerchantBonusCategoriesJson = _cursor.getString(_cursorIndexOfMerchantBonusCategoriesJson);
            final String _tmpApplyUrl;
            if (_cursor.isNull(_cursorIndexOfApplyUrl)) {
              _tmpApplyUrl = null;
            } else {
              _tmpApplyUrl = _cursor.getString(_cursorIndexOfApplyUrl);
            }
            // The boxed Long keeps a NULL column as null, distinct from a stored 0.
            final Long _tmpLastVerifiedAt;
            if (_cursor.isNull(_cursorIndexOfLastVerifiedAt)) {
              _tmpLastVerifiedAt = null;
            } else {
              _tmpLastVerifiedAt = _cursor.getLong(_cursorIndexOfLastVerifiedAt);
            }
            // The constructor arguments follow the entity's parameter order, not the cursor's
            // column order.
            _item = new CreditCardEntity(_tmpId,_tmpBankName,_tmpName,_tmpNetwork,_tmpCategory,_tmpIsCashbackCard,_tmpJoiningFeeInr,_tmpAnnualFeeInr,_tmpFeeWaiverCondition,_tmpRewardSpendPerPoint,_tmpRewardPointValueEstInr,_tmpWelcomeBenefitsJson,_tmpMilestoneBenefitsJson,_tmpLoungeAccess,_tmpFuelSurchargeWaiver,_tmpMerchantBonusCategoriesJson,_tmpApplyUrl,_tmpLastVerifiedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is shared by every run of the flow, so it is only released once this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CreditCardEntity>> observeSavedCards() {
    // Selects the cards whose id appears as a cardId in saved_cards. A cardId with no matching
    // card adds nothing, and a card saved more than once still comes back once, because IN only
    // tests membership. There is no ORDER BY, so the order of the list is not defined.
    final String _sql = "SELECT * FROM credit_cards WHERE id IN (SELECT cardId FROM saved_cards)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches both tables. Adding or removing a saved_cards row re-emits, and so does changing
    // card data.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"credit_cards","saved_cards"}, new Callable<List<CreditCardEntity>>() {
      @Override
      public List<CreditCardEntity> call() throws Exception {
        // The mapping below matches observeAll row for row. A change to the columns has to be made
        // in all three readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIsCashbackCard = CursorUtil.getColumnIndexOrThrow(_cursor, "isCashbackCard");
          final int _cursorIndexOfJoiningFeeInr = CursorUtil.getColumnIndexOrThrow(_cursor, "joiningFeeInr");
          final int _cursorIndexOfAnnualFeeInr = CursorUtil.getColumnIndexOrThrow(_cursor, "annualFeeInr");
          final int _cursorIndexOfFeeWaiverCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "feeWaiverCondition");
          final int _cursorIndexOfRewardSpendPerPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardSpendPerPoint");
          final int _cursorIndexOfRewardPointValueEstInr = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPointValueEstInr");
          final int _cursorIndexOfWelcomeBenefitsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomeBenefitsJson");
          final int _cursorIndexOfMilestoneBenefitsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "milestoneBenefitsJson");
          final int _cursorIndexOfLoungeAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeAccess");
          final int _cursorIndexOfFuelSurchargeWaiver = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelSurchargeWaiver");
          final int _cursorIndexOfMerchantBonusCategoriesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantBonusCategoriesJson");
          final int _cursorIndexOfApplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "applyUrl");
          final int _cursorIndexOfLastVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVerifiedAt");
          // Empty when nothing is saved or no saved id matches a card.
          final List<CreditCardEntity> _result = new ArrayList<CreditCardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CreditCardEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpBankName;
            _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNetwork;
            _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final boolean _tmpIsCashbackCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCashbackCard);
            // Any non-zero stored value reads as true, as in observeAll.
            _tmpIsCashbackCard = _tmp != 0;
            final int _tmpJoiningFeeInr;
            _tmpJoiningFeeInr = _cursor.getInt(_cursorIndexOfJoiningFeeInr);
            final int _tmpAnnualFeeInr;
            _tmpAnnualFeeInr = _cursor.getInt(_cursorIndexOfAnnualFeeInr);
            final String _tmpFeeWaiverCondition;
            if (_cursor.isNull(_cursorIndexOfFeeWaiverCondition)) {
              _tmpFeeWaiverCondition = null;
            } else {
              _tmpFeeWaiverCondition = _cursor.getString(_cursorIndexOfFeeWaiverCondition);
            }
            final String _tmpRewardSpendPerPoint;
            if (_cursor.isNull(_cursorIndexOfRewardSpendPerPoint)) {
              _tmpRewardSpendPerPoint = null;
            } else {
              _tmpRewardSpendPerPoint = _cursor.getString(_cursorIndexOfRewardSpendPerPoint);
            }
            // The boxed type keeps NULL as null, as in the other readers.
            final Double _tmpRewardPointValueEstInr;
            if (_cursor.isNull(_cursorIndexOfRewardPointValueEstInr)) {
              _tmpRewardPointValueEstInr = null;
            } else {
              _tmpRewardPointValueEstInr = _cursor.getDouble(_cursorIndexOfRewardPointValueEstInr);
            }
            final String _tmpWelcomeBenefitsJson;
            _tmpWelcomeBenefitsJson = _cursor.getString(_cursorIndexOfWelcomeBenefitsJson);
            final String _tmpMilestoneBenefitsJson;
            _tmpMilestoneBenefitsJson = _cursor.getString(_cursorIndexOfMilestoneBenefitsJson);
            final String _tmpLoungeAccess;
            if (_cursor.isNull(_cursorIndexOfLoungeAccess)) {
              _tmpLoungeAccess = null;
            } else {
              _tmpLoungeAccess = _cursor.getString(_cursorIndexOfLoungeAccess);
            }
            final String _tmpFuelSurchargeWaiver;
            if (_cursor.isNull(_cursorIndexOfFuelSurchargeWaiver)) {
              _tmpFuelSurchargeWaiver = null;
            } else {
              _tmpFuelSurchargeWaiver = _cursor.getString(_cursorIndexOfFuelSurchargeWaiver);
            }
            final String _tmpMerchantBonusCategoriesJson;
            _tmpMerchantBonusCategoriesJson = _cursor.getString(_cursorIndexOfMerchantBonusCategoriesJson);
            final String _tmpApplyUrl;
            if (_cursor.isNull(_cursorIndexOfApplyUrl)) {
              _tmpApplyUrl = null;
            } else {
              _tmpApplyUrl = _cursor.getString(_cursorIndexOfApplyUrl);
            }
            // The boxed Long keeps NULL apart from 0 here as well.
            final Long _tmpLastVerifiedAt;
            if (_cursor.isNull(_cursorIndexOfLastVerifiedAt)) {
              _tmpLastVerifiedAt = null;
            } else {
              _tmpLastVerifiedAt = _cursor.getLong(_cursorIndexOfLastVerifiedAt);
            }
            _item = new CreditCardEntity(_tmpId,_tmpBankName,_tmpName,_tmpNetwork,_tmpCategory,_tmpIsCashbackCard,_tmpJoiningFeeInr,_tmpAnnualFeeInr,_tmpFeeWaiverCondition,_tmpRewardSpendPerPoint,_tmpRewardPointValueEstInr,_tmpWelcomeBenefitsJson,_tmpMilestoneBenefitsJson,_tmpLoungeAccess,_tmpFuelSurchargeWaiver,_tmpMerchantBonusCategoriesJson,_tmpApplyUrl,_tmpLastVerifiedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is shared by every run of the flow, so it is only released once this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getById(final String id,
      final Continuation<? super CreditCardEntity> $completion) {
    final String _sql = "SELECT * FROM credit_cards WHERE id = ?";
    // Declares one argument slot, which is filled just below before the callable captures the
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is passed as a bound argument, never joined into the SQL text, so quotes or other
    // characters in it cannot change the query.
    _statement.bindString(_argIndex, id);
    // Cancelling the calling coroutine signals this object, which allows the running query to be
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument means no transaction is used: this is a single read with no writes to
    // group.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CreditCardEntity>() {
      @Override
      public CreditCardEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIsCashbackCard = CursorUtil.getColumnIndexOrThrow(_cursor, "isCashbackCard");
          final int _cursorIndexOfJoiningFeeInr = CursorUtil.getColumnIndexOrThrow(_cursor, "joiningFeeInr");
          final int _cursorIndexOfAnnualFeeInr = CursorUtil.getColumnIndexOrThrow(_cursor, "annualFeeInr");
          final int _cursorIndexOfFeeWaiverCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "feeWaiverCondition");
          final int _cursorIndexOfRewardSpendPerPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardSpendPerPoint");
          final int _cursorIndexOfRewardPointValueEstInr = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPointValueEstInr");
          final int _cursorIndexOfWelcomeBenefitsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomeBenefitsJson");
          final int _cursorIndexOfMilestoneBenefitsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "milestoneBenefitsJson");
          final int _cursorIndexOfLoungeAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeAccess");
          final int _cursorIndexOfFuelSurchargeWaiver = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelSurchargeWaiver");
          final int _cursorIndexOfMerchantBonusCategoriesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantBonusCategoriesJson");
          final int _cursorIndexOfApplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "applyUrl");
          final int _cursorIndexOfLastVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVerifiedAt");
          final CreditCardEntity _result;
          // Only the first row is read. If the query returns no row, the method returns null
          // instead of throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpBankName;
            _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNetwork;
            _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final boolean _tmpIsCashbackCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCashbackCard);
            _tmpIsCashbackCard = _tmp != 0;
            final int _tmpJoiningFeeInr;
            _tmpJoiningFeeInr = _cursor.getInt(_cursorIndexOfJoiningFeeInr);
            final int _tmpAnnualFeeInr;
            _tmpAnnualFeeInr = _cursor.getInt(_cursorIndexOfAnnualFeeInr);
            final String _tmpFeeWaiverCondition;
            if (_cursor.isNull(_cursorIndexOfFeeWaiverCondition)) {
              _tmpFeeWaiverCondition = null;
            } else {
              _tmpFeeWaiverCondition = _cursor.getString(_cursorIndexOfFeeWaiverCondition);
            }
            final String _tmpRewardSpendPerPoint;
            if (_cursor.isNull(_cursorIndexOfRewardSpendPerPoint)) {
              _tmpRewardSpendPerPoint = null;
            } else {
              _tmpRewardSpendPerPoint = _cursor.getString(_cursorIndexOfRewardSpendPerPoint);
            }
            final Double _tmpRewardPointValueEstInr;
            if (_cursor.isNull(_cursorIndexOfRewardPointValueEstInr)) {
              _tmpRewardPointValueEstInr = null;
            } else {
              _tmpRewardPointValueEstInr = _cursor.getDouble(_cursorIndexOfRewardPointValueEstInr);
            }
            final String _tmpWelcomeBenefitsJson;
            _tmpWelcomeBenefitsJson = _cursor.getString(_cursorIndexOfWelcomeBenefitsJson);
            final String _tmpMilestoneBenefitsJson;
            _tmpMilestoneBenefitsJson = _cursor.getString(_cursorIndexOfMilestoneBenefitsJson);
            final String _tmpLoungeAccess;
            if (_cursor.isNull(_cursorIndexOfLoungeAccess)) {
              _tmpLoungeAccess = null;
            } else {
              _tmpLoungeAccess = _cursor.getString(_cursorIndexOfLoungeAccess);
            }
            final String _tmpFuelSurchargeWaiver;
            if (_cursor.isNull(_cursorIndexOfFuelSurchargeWaiver)) {
              _tmpFuelSurchargeWaiver = null;
            } else {
              _tmpFuelSurchargeWaiver = _cursor.getString(_cursorIndexOfFuelSurchargeWaiver);
            }
            final String _tmpMerchantBonusCategoriesJson;
            _tmpMerchantBonusCategoriesJson = _cursor.getString(_cursorIndexOfMerchantBonusCategoriesJson);
            final String _tmpApplyUrl;
            if (_cursor.isNull(_cursorIndexOfApplyUrl)) {
              _tmpApplyUrl = null;
            } else {
              _tmpApplyUrl = _cursor.getString(_cursorIndexOfApplyUrl);
            }
            final Long _tmpLastVerifiedAt;
            if (_cursor.isNull(_cursorIndexOfLastVerifiedAt)) {
              _tmpLastVerifiedAt = null;
            } else {
              _tmpLastVerifiedAt = _cursor.getLong(_cursorIndexOfLastVerifiedAt);
            }
            _result = new CreditCardEntity(_tmpId,_tmpBankName,_tmpName,_tmpNetwork,_tmpCategory,_tmpIsCashbackCard,_tmpJoiningFeeInr,_tmpAnnualFeeInr,_tmpFeeWaiverCondition,_tmpRewardSpendPerPoint,_tmpRewardPointValueEstInr,_tmpWelcomeBenefitsJson,_tmpMilestoneBenefitsJson,_tmpLoungeAccess,_tmpFuelSurchargeWaiver,_tmpMerchantBonusCategoriesJson,_tmpApplyUrl,_tmpLastVerifiedAt);
          } else {
            // No card has this id. Callers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          // This query runs only once, unlike the ones behind the Flows, so its statement is
          // released here right after the cursor closes.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Every column maps to a primitive, a boxed number or a String, so this list of type converters
   * is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
