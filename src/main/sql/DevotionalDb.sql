-- Builds assets/DevotionalDb.sqlite with placeholder content.
-- Tables read with SELECT * are read by column index, so the column order below matters.
-- Keyed columns are INTEGER so that quoted ('45'), bare (45) and bound values all match.
PRAGMA user_version = 1;
BEGIN;

DROP TABLE IF EXISTS android_metadata;
DROP TABLE IF EXISTS verses360_new;
DROP TABLE IF EXISTS prayers360_new;
DROP TABLE IF EXISTS TriviaRevised360;
DROP TABLE IF EXISTS TriviaBonusRevised360;
DROP TABLE IF EXISTS sayings;
DROP TABLE IF EXISTS BibleNameDictonary;
DROP TABLE IF EXISTS Easton;
DROP TABLE IF EXISTS DeluxePrayerCategories;
DROP TABLE IF EXISTS DeluxePrayersRevised;
DROP TABLE IF EXISTS ACTSPrayerGuide;
DROP TABLE IF EXISTS ACTSprayers;
DROP TABLE IF EXISTS LordPrayerGuide;
DROP TABLE IF EXISTS LordPrayers;
DROP TABLE IF EXISTS ScriptureGuide;
DROP TABLE IF EXISTS guideToConfession;
DROP TABLE IF EXISTS booklet;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

-- One row per day 1..366 and slot 1..3 (1 morning, 2 afternoon, 3 evening).
CREATE TABLE verses360_new (
    comment TEXT NOT NULL,
    verses TEXT NOT NULL,
    scripture TEXT NOT NULL,
    placement_id INTEGER NOT NULL,
    subtext TEXT NOT NULL,
    day_of_year INTEGER NOT NULL,
    is_favourite INTEGER NOT NULL DEFAULT 0
);
CREATE UNIQUE INDEX verses360_new_key ON verses360_new (day_of_year, placement_id);

-- One row per day and slot, in (day, slot) order: TodaysPrayerActivity reads it by OFFSET.
CREATE TABLE prayers360_new (
    title TEXT NOT NULL,
    prayer TEXT NOT NULL,
    date TEXT,
    subtext TEXT NOT NULL,
    day_of_year INTEGER NOT NULL,
    time INTEGER NOT NULL,
    is_favourite INTEGER NOT NULL DEFAULT 0
);
CREATE UNIQUE INDEX prayers360_new_key ON prayers360_new (day_of_year, time);

WITH RECURSIVE d(day) AS (SELECT 1 UNION ALL SELECT day + 1 FROM d WHERE day < 366),
s(slot) AS (VALUES (1), (2), (3))
INSERT INTO verses360_new (comment, verses, scripture, placement_id, subtext, day_of_year)
SELECT 'Verse text, day ' || day || ', slot ' || slot,
       'Verse title, day ' || day || ', slot ' || slot,
       'Verse reference, day ' || day || ', slot ' || slot,
       slot,
       'Verse subtext, day ' || day || ', slot ' || slot,
       day
FROM d, s ORDER BY day, slot;

WITH RECURSIVE d(day) AS (SELECT 1 UNION ALL SELECT day + 1 FROM d WHERE day < 366),
s(slot) AS (VALUES (1), (2), (3))
INSERT INTO prayers360_new (title, prayer, subtext, day_of_year, time)
SELECT 'Prayer title, day ' || day || ', slot ' || slot,
       'Prayer text, day ' || day || ', slot ' || slot,
       'Prayer subtext, day ' || day || ', slot ' || slot,
       day, slot
FROM d, s ORDER BY day, slot;

-- Exactly three questions per day, in question order; answer is the option number 1..4.
CREATE TABLE TriviaRevised360 (
    sequence INTEGER PRIMARY KEY,
    Question TEXT NOT NULL,
    option_a TEXT NOT NULL,
    option_b TEXT NOT NULL,
    option_c TEXT NOT NULL,
    option_d TEXT NOT NULL,
    answer INTEGER NOT NULL,
    Explanation TEXT NOT NULL,
    day_no INTEGER NOT NULL
);

WITH RECURSIVE d(day) AS (SELECT 1 UNION ALL SELECT day + 1 FROM d WHERE day < 366),
q(n) AS (VALUES (1), (2), (3)),
r(day, n, p, a) AS (SELECT day, n, 'Trivia day ' || day || ', question ' || n, (day + n) % 4 + 1 FROM d, q)
INSERT INTO TriviaRevised360
SELECT (day - 1) * 3 + n,
       'Trivia question ' || n || ', day ' || day,
       p || ', option A', p || ', option B', p || ', option C', p || ', option D',
       a,
       'Trivia explanation, day ' || day || ', question ' || n || ': the answer is option ' || char(64 + a),
       day
FROM r ORDER BY day, n;

-- Exactly one bonus question per day and question_order 1 and 2.
CREATE TABLE TriviaBonusRevised360 (
    sequence INTEGER PRIMARY KEY,
    day_of_year INTEGER NOT NULL,
    Question TEXT NOT NULL,
    option_a TEXT NOT NULL,
    option_b TEXT NOT NULL,
    option_c TEXT NOT NULL,
    option_d TEXT NOT NULL,
    answer INTEGER NOT NULL,
    Explanation TEXT NOT NULL,
    question_order INTEGER NOT NULL
);

WITH RECURSIVE d(day) AS (SELECT 1 UNION ALL SELECT day + 1 FROM d WHERE day < 366),
q(n) AS (VALUES (1), (2)),
r(day, n, p, a) AS (SELECT day, n, 'Bonus day ' || day || ', question ' || n, (day + n + 1) % 4 + 1 FROM d, q)
INSERT INTO TriviaBonusRevised360
SELECT (day - 1) * 2 + n,
       day,
       'Bonus question ' || n || ', day ' || day,
       p || ', option A', p || ', option B', p || ', option C', p || ', option D',
       a,
       'Bonus explanation, day ' || day || ', question ' || n || ': the answer is option ' || char(64 + a),
       n
FROM r ORDER BY day, n;

-- CallerIDActivity reads OFFSET 0..94.
CREATE TABLE sayings (
    seq_no INTEGER PRIMARY KEY,
    comment TEXT NOT NULL,
    scripture TEXT NOT NULL
);

WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 95)
INSERT INTO sayings SELECT i, 'Saying ' || i, 'Saying reference ' || i FROM n;

-- WordFragment reads OFFSET 1..366 and 2256..2621.
CREATE TABLE BibleNameDictonary (
    id INTEGER PRIMARY KEY,
    title TEXT NOT NULL,
    description TEXT NOT NULL
);

WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 2623)
INSERT INTO BibleNameDictonary
SELECT i, 'Bible name ' || printf('%04d', i), 'Meaning of Bible name ' || printf('%04d', i) FROM n;

CREATE TABLE Easton (
    id INTEGER PRIMARY KEY,
    title TEXT NOT NULL,
    description TEXT NOT NULL
);

WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 26)
INSERT INTO Easton
SELECT i, 'Easton word ' || char(64 + i), 'Easton description of word ' || char(64 + i) FROM n;

-- categoryNo 0..9 is also a list position, in the order of the P4_ constants.
CREATE TABLE DeluxePrayerCategories (
    categoryNo INTEGER PRIMARY KEY,
    categoryName TEXT NOT NULL
);

INSERT INTO DeluxePrayerCategories VALUES
    (0, 'Equality'), (1, 'Troubling Times'), (2, 'Patriotism'), (3, 'Peace'), (4, 'Depression'),
    (5, 'Addicts'), (6, 'Pets'), (7, 'Marriages'), (8, 'Children'), (9, 'Happiness');

-- Five prayers per category (AppOfTheDayActivity reads position 0..4), with prayerNo
-- consecutive and ascending inside a category (DeluxePrayerFragment navigates by prayerNo).
CREATE TABLE DeluxePrayersRevised (
    prayerNo INTEGER PRIMARY KEY,
    categoryNo INTEGER NOT NULL,
    prayerName TEXT NOT NULL,
    prayerDescription TEXT NOT NULL
);

WITH RECURSIVE k(n) AS (SELECT 1 UNION ALL SELECT n + 1 FROM k WHERE n < 5)
INSERT INTO DeluxePrayersRevised
SELECT categoryNo * 5 + n, categoryNo,
       'Deluxe prayer ' || n || ', ' || categoryName,
       'Deluxe prayer text ' || n || ', ' || categoryName
FROM DeluxePrayerCategories, k ORDER BY categoryNo, n;

-- ACTS guide: prayer lines 1..4, two headings each, two prayers per heading.
CREATE TABLE ACTSPrayerGuide (
    id INTEGER PRIMARY KEY,
    prayerLineId INTEGER NOT NULL,
    title TEXT NOT NULL,
    heading TEXT NOT NULL
);

CREATE TABLE ACTSprayers (
    id INTEGER PRIMARY KEY,
    headlineId INTEGER NOT NULL,
    prayer TEXT NOT NULL
);

WITH RECURSIVE l(n) AS (SELECT 1 UNION ALL SELECT n + 1 FROM l WHERE n < 4),
h(k) AS (VALUES (1), (2))
INSERT INTO ACTSPrayerGuide
SELECT (n - 1) * 2 + k, n, 'ACTS line ' || n || ', heading ' || k, 'ACTS line ' || n
FROM l, h ORDER BY n, k;

WITH h(k) AS (VALUES (1), (2))
INSERT INTO ACTSprayers
SELECT (id - 1) * 2 + k, id, 'ACTS prayer ' || k || ' for ' || title
FROM ACTSPrayerGuide, h ORDER BY id, k;

-- Lord's Prayer guide: prayer lines 1..8, two headings each, two prayers per heading.
CREATE TABLE LordPrayerGuide (
    id INTEGER PRIMARY KEY,
    prayerLineId INTEGER NOT NULL,
    title TEXT NOT NULL,
    heading TEXT NOT NULL
);

CREATE TABLE LordPrayers (
    id INTEGER PRIMARY KEY,
    headlineid INTEGER NOT NULL,
    prayer TEXT NOT NULL
);

WITH RECURSIVE l(n) AS (SELECT 1 UNION ALL SELECT n + 1 FROM l WHERE n < 8),
h(k) AS (VALUES (1), (2))
INSERT INTO LordPrayerGuide
SELECT (n - 1) * 2 + k, n, 'Lord line ' || n || ', heading ' || k, 'Lord line ' || n
FROM l, h ORDER BY n, k;

WITH h(k) AS (VALUES (1), (2))
INSERT INTO LordPrayers
SELECT (id - 1) * 2 + k, id, 'Lord prayer ' || k || ' for ' || title
FROM LordPrayerGuide, h ORDER BY id, k;

-- Scripture guide: scriptId 1..5, three lines each.
CREATE TABLE ScriptureGuide (
    autoId INTEGER PRIMARY KEY,
    scriptId INTEGER NOT NULL,
    prayerlineDesc TEXT NOT NULL
);

WITH RECURSIVE s(n) AS (SELECT 1 UNION ALL SELECT n + 1 FROM s WHERE n < 5),
k(i) AS (VALUES (1), (2), (3))
INSERT INTO ScriptureGuide
SELECT (n - 1) * 3 + i, n, 'Scripture ' || n || ', line ' || i FROM s, k ORDER BY n, i;

-- Guide to confession: chapters 1..6.
CREATE TABLE guideToConfession (
    id INTEGER PRIMARY KEY,
    chapterName TEXT NOT NULL,
    Desc TEXT NOT NULL
);

WITH RECURSIVE c(n) AS (SELECT 1 UNION ALL SELECT n + 1 FROM c WHERE n < 6)
INSERT INTO guideToConfession SELECT n, 'Confession chapter ' || n, 'Confession text ' || n FROM c;

-- Booklets 1..8, three entries each, ids consecutive and ascending inside a booklet.
CREATE TABLE booklet (
    id INTEGER PRIMARY KEY,
    BookletId INTEGER NOT NULL,
    title TEXT NOT NULL,
    Desc TEXT NOT NULL
);

WITH RECURSIVE b(n) AS (SELECT 1 UNION ALL SELECT n + 1 FROM b WHERE n < 8),
k(i) AS (VALUES (1), (2), (3))
INSERT INTO booklet
SELECT (n - 1) * 3 + i, n, 'Booklet ' || n || ', entry ' || i, 'Booklet text ' || n || ', entry ' || i
FROM b, k ORDER BY n, i;

COMMIT;
