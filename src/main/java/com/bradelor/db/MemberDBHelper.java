/*
 * Keeps one local Member row per receive phone and offers several ways to write it: whole objects,
 * field-by-field copies, or string maps keyed by field name. Every public write first finds the
 * row, either by phone through getMemberByTelephone or by SQLite row id. getInstance must be
 * called first, because it binds the member DAO from the session shared through MyDBHelper. The
 * map-based writers ignore keys they do not recognise and store the result with a single update at
 * the end.
 */
package com.bradelor.db;

import android.content.Context;

import com.bradelor.dao.MemberDao;
import com.bradelor.entity.Member;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.Map;
import java.util.Map.Entry;

public class MemberDBHelper extends MyDBHelper {

    /**
     * Created lazily by getInstance and kept for the process; the constructor is private, so
     * getInstance is the only way to obtain one.
     */
    private static MemberDBHelper instance;
    /**
     * Holds the application context taken from the caller's context, so a short-lived caller
     * context is not retained by the singleton.
     */
    private Context appContext;

    private MemberDao memberDao;

    private MemberDBHelper() {
    }

    /**
     * 获取单例
     */
    public static MemberDBHelper getInstance(Context context) {
        // Only the first call builds the helper; later calls ignore their context argument and
        // return the same instance.
        if (instance == null) {
            instance = new MemberDBHelper();
            if (instance.appContext == null) {
                instance.appContext = context.getApplicationContext();
            }
            // Writes the static daoSession inherited from MyDBHelper; getDaoSession returns the
            // existing session if another helper created it first, so all helpers share one
            // session.
            instance.daoSession = MyDBHelper.getDaoSession(instance.appContext);

            instance.memberDao = instance.daoSession.getMemberDao();
        }
        return instance;
    }

    /**
     * unique() returns null when no row has this phone and throws greenDAO's DaoException if
     * several do, so the phone must stay unique across Member rows.
     */
    public Member getMemberByTelephone(String telephone) {
        Member member = null;
        QueryBuilder<Member> qb = memberDao.queryBuilder();
        qb.where(MemberDao.Properties.ReceivePhone.eq(telephone));
        member = qb.unique();

        return member;
    }

    public void save(Member user) {

        //根据手机号查询信息
        Member member = getMemberByTelephone(user.getReceivePhone());
        // For a known phone the incoming object takes over the stored id, and insertOrReplace then
        // overwrites the whole row with its fields; values the caller left unset replace the
        // stored ones rather than being merged.
        if (member != null) {
            user.setId(member.getId());
            user.setReceivePhone(member.getReceivePhone());

            memberDao.insertOrReplace(user);
        } else {
            // No row has this phone, so this is a fresh insert and user receives a new id.
            memberDao.insert(user);
        }

    }

    /**
     * Looks the row up by row id, changes only the photo column and returns the updated entity.
     */
    public Member saveImageUrl(Long id, String imageUrl) {
        Member member = memberDao.loadByRowId(id);
        member.setPhoto(imageUrl);
        memberDao.update(member);

        return member;
    }

    /**
     * When the phone is unknown, an empty member is inserted first, so an update after filling it
     * has a row with an id to write to.
     */
    private Member getOrInsertMember(String telephone) {
        Member member = getMemberByTelephone(telephone);
        if (member == null) {
            member = new Member();
            member.setReceivePhone(telephone);
            memberDao.insert(member);
        }
        return member;
    }

    /**
     * For an unknown phone a row holding only the phone is inserted before any field is applied,
     * so that row stays even if applying the map fails. Unrecognised keys change nothing, and the
     * signature key is stored in mcode.
     */
    public void saveMapMember(String telephone, Map<String, String> stringStringMap) {
        Member member = getOrInsertMember(telephone);

        for (Entry<String, String> entry : stringStringMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (key.equals("name")) {
                member.setName(value);
            } else if (key.equals("sex")) {
                member.setSex(value);
            } else if (key.equals("birthday")) {
                member.setBirthday(value);
            } else if (key.equals("school")) {
                member.setSchool(value);
            } else if (key.equals("signature")) {
                member.setMcode(value);
            } else if (key.equals("health")) {
                // Integer.parseInt throws NumberFormatException on a non-numeric value, which ends
                // the method before the update, so no field from this map is written.
                member.setHealth_certificate(Integer.parseInt(value));
            } else if (key.equals("height")) {
                // height fills both the height and heightint columns from the same string.
                member.setHeight(value);
                member.setHeightint(value);
            } else if (key.equals("birthday")) {
                member.setBirthday(value);
            } else if (key.equals("area")) {
                member.setArea(value);
            } else if (key.equals("paytreasure")) {
                member.setPaytreasure(value);
            } else if (key.equals("minpay")) {
                member.setMinpay(value);
            } else if (key.equals("minHourly")) {
                member.setMinHourly(value);
            } else if (key.equals("minNumPay")) {
                member.setMinNumPay(value);
            } else if (key.equals("otype")) {
                member.setOtype(value);
            } else if (key.equals("resume")) {
                member.setResume(value);
            } else if (key.equals("education")) {
                member.setEducation(value);
            } else if (key.equals("major")) {
                member.setMajor(value);
            }

            // This second chain runs for every entry as well. area, minpay, otype and paytreasure
            // are therefore set again with the same value, while identityCard and stuNum are
            // recognised only here.
            if (key.equals("area")) {
                member.setArea(value);
            } else if (key.equals("minpay")) {
                member.setMinpay(value);
            } else if (key.equals("otype")) {
                member.setOtype(value);
            } else if (key.equals("paytreasure")) {
                member.setPaytreasure(value);
            } else if (key.equals("identityCard")) {
                member.setIdentityCard(value);
            } else if (key.equals("identityCard")) {
                member.setIdentityCard(value);
            } else if (key.equals("stuNum")) {
                member.setStu_num(value);
            }
        }
        memberDao.update(member);

    }

    /**
     * Unlike save, which replaces the whole row, an existing row is updated field by field: only
     * the fields copied below change, and others such as identityCard, stu_num, minHourly and
     * minNumPay keep their stored values. When no row has this phone, saveMember itself is
     * inserted with the phone set.
     */
    public void saveMember(String teleNumber, Member saveMember) {
        Member existing = null;
        QueryBuilder<Member> qb = memberDao.queryBuilder();
        qb.where(MemberDao.Properties.ReceivePhone.eq(teleNumber));
        existing = qb.unique();

        if (existing == null) {
            saveMember.setReceivePhone(teleNumber);
            memberDao.insert(saveMember);
        } else {
            existing.setReceivePhone(teleNumber);
            existing.setMid(saveMember.getMid());
            existing.setPhone(saveMember.getPhone());
            existing.setMcode(saveMember.getMcode());
            existing.setSex(saveMember.getSex());
            existing.setAge(saveMember.getAge());
            existing.setHeight(saveMember.getHeight());
            existing.setEducation(saveMember.getEducation());
            existing.setCity(saveMember.getCity());
            existing.setMajor(saveMember.getMajor());
            existing.setExperieace(saveMember.getExperieace());
            existing.setPhoto(saveMember.getPhoto());
            existing.setMinpay(saveMember.getMinpay());
            existing.setBirthday(saveMember.getBirthday());
            existing.setPaytreasure(saveMember.getPaytreasure());
            existing.setArea(saveMember.getArea());
            existing.setStart_year(saveMember.getStart_year());
            existing.setSchool(saveMember.getSchool());
            existing.setHealth_certificate(saveMember.getHealth_certificate());
            existing.setHeightint(saveMember.getHeightint());
            existing.setOtype(saveMember.getOtype());
            existing.setResume(saveMember.getResume());
            existing.setName(saveMember.getName());
            existing.setWeight(saveMember.getWeight());

            memberDao.update(existing);
        }
    }

    /**
     * Uses the same key mapping as the first chain of saveMapMember, with two differences: the
     * health key here is health_certificate, and height fills only height, not heightint.
     * identityCard and stuNum are not handled. The row is looked up by row id, so no row is ever
     * inserted here.
     */
    public Member saveReturnMember(Long id, Map<String, String> stringStringMap) {
        Member member = memberDao.loadByRowId(id);


        for (Entry<String, String> entry : stringStringMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (key.equals("name")) {
                member.setName(value);
            } else if (key.equals("sex")) {
                member.setSex(value);
            } else if (key.equals("birthday")) {
                member.setBirthday(value);
            } else if (key.equals("school")) {
                member.setSchool(value);
            } else if (key.equals("signature")) {
                member.setMcode(value);
            } else if (key.equals("health_certificate")) {
                member.setHealth_certificate(Integer.parseInt(value));
            } else if (key.equals("height")) {
                member.setHeight(value);
            } else if (key.equals("birthday")) {
                member.setBirthday(value);
            } else if (key.equals("area")) {
                member.setArea(value);
            } else if (key.equals("paytreasure")) {
                member.setPaytreasure(value);
            } else if (key.equals("minpay")) {
                member.setMinpay(value);
            } else if (key.equals("otype")) {
                member.setOtype(value);
            } else if (key.equals("resume")) {
                member.setResume(value);
            } else if (key.equals("education")) {
                member.setEducation(value);
            } else if (key.equals("major")) {
                member.setMajor(value);
            }
        }
        memberDao.update(member);

        return member;
    }

    /**
     * The phone comes from the telephone entry of params itself. That entry matches no branch, so
     * only area, minpay, otype and paytreasure are written; an unknown phone first gets a new row
     * through getOrInsertMember.
     */
    public Member saveWork(Map<String, String> params) {
        Member member = getOrInsertMember(params.get("telephone"));

        for (Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (key.equals("area")) {
                member.setArea(value);
            } else if (key.equals("minpay")) {
                member.setMinpay(value);
            } else if (key.equals("otype")) {
                member.setOtype(value);
            } else if (key.equals("paytreasure")) {
                member.setPaytreasure(value);
            }
        }


        memberDao.update(member);
        return member;
    }
}
