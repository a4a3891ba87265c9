/*
 * JPA static metamodel for TBCode, exposing deletedBy and id for type-safe criteria queries such
 * as the specifications run through JpaSpecificationExecutor.
 */
package vn.prireto.tpf.domain;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@SuppressWarnings("all")
@StaticMetamodel(TBCode.class)
public abstract class TBCode_ {

	public static volatile SingularAttribute<TBCode, TBDetailUser> deletedBy;
	public static volatile SingularAttribute<TBCode, Long> id;

}
